/*
 * Checks each role MultiHolder takes on, each built through a different constructor and given one
 * short test. The roles are WorkManager tag lookup, Glide request managers per lifecycle, stopping
 * a work token, debug strings, decoder buckets, RecyclerView measurement, a billing broadcast
 * receiver, shifting span indexes, a source-fetch callback and a lazy event-store provider.
 * Several tests read or set the public data field to reach the state a role keeps. Each test
 * builds its own MultiHolder, and the tests share only the application context.
 */
package app.compat;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.work.SystemClock;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTag;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import adapter.PendingUpdate;
import billing.BillingModel;
import decoders.DecoderEntry;
import engine.FetcherCallback;
import engine.SourceLoader;
import androidx.constraintlayout.core.PriorityGoalRow;
import solver.Variable;
import transport.RuntimeComponent;
import transport.RuntimeService;

// The library-style pieces of MultiHolder, one short check each
@RunWith(RobolectricTestRunner.class)
public class HolderPiecesTest {
    /**
     * The Robolectric application context, used by every test in this class.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void workTags() {
        WorkDatabase db = WorkDatabase.create(context, Executors.newSingleThreadExecutor(), new SystemClock(), true);
        // The work spec is inserted before its tags, because each tag row refers to it by id.
        db.workSpecDao().insertWorkSpec(new WorkSpec("w1", "Worker"));
        db.workTagDao().insert(new WorkTag("backup", "w1"));
        db.workTagDao().insert(new WorkTag("daily", "w1"));
        // The result is compared as a set, so the order in which the tags come back does not
        // matter.
        assertEquals(new HashSet<>(Arrays.asList("backup", "daily")), new HashSet<>(new MultiHolder((WorkDatabase_Impl) db).getTagsForWorkSpec("w1")));
    }

    @Test // One manager per lifecycle, dropped when the lifecycle ends
    public void requestManagers() {
        Glide glide = Glide.get(context);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        MultiHolder retriever = new MultiHolder((RequestManagerRetriever.RequestManagerFactory) RequestManager::new);
        RequestManager manager = retriever.getOrCreateRequestManager(activity, glide, activity.getLifecycle(), activity.getSupportFragmentManager(), true);
        // A second request for the same lifecycle returns the manager made by the first call, not
        // a new one.
        assertSame(manager, retriever.getOrCreateRequestManager(activity, glide, activity.getLifecycle(), activity.getSupportFragmentManager(), false));
        controller.destroy();
        // Destroying the activity must remove its entry, leaving the map held in data empty.
        assertTrue(((Map<?, ?>) retriever.data).isEmpty());
    }

    @Test // The token is stopped for its reason on the task executor
    public void workToken() {
        // Runnable::run makes both the database and the task executor run work on the calling
        // thread, so stopWork has finished before the assertion reads the list.
        WorkDatabase db = WorkDatabase.create(context, Runnable::run, new SystemClock(), true);
        WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);
        List<Integer> stopped = new ArrayList<>();
        // The override records each reason instead of stopping anything, so the test can see what
        // was passed through.
        Processor processor = new Processor(context, new Configuration.Builder().build(), executor, db) {
            @Override
            public boolean stopWork(StartStopToken token, int reason) {
                stopped.add(reason);
                return false;
            }
        };
        new MultiHolder(processor, executor).stopWork(new StartStopToken(new WorkGenerationalId("w1", 0)), 3);
        // The reason 3 given to MultiHolder arrives unchanged at the processor.
        assertEquals(Arrays.asList(3), stopped);
    }

    @Test
    public void debugTexts() {
        MultiHolder helper = new MultiHolder((Object) "owner");
        helper.addPair(1, "a");
        helper.addPair(null, "b");
        // The text is the owner's simple class name followed by the pairs in insertion order,
        // printed as second=first, with a null first value shown as null.
        assertEquals("String{a=1, b=null}", helper.toString());
        MultiHolder row = new MultiHolder(new PriorityGoalRow(new androidx.constraintlayout.core.Cache()));
        Variable variable = new Variable("x");
        variable.values[0] = 2;
        row.data = variable;
        // The row prints the nine entries of the variable's values array, then the variable's
        // name.
        assertEquals("[ 2.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] x", row.toString());
    }

    @Test
    public void decoderBuckets() {
        MultiHolder registry = new MultiHolder(9);
        registry.registerTag("Bitmap").add(new DecoderEntry(InputStream.class, Bitmap.class));
        registry.registerTag("Gif").add(new DecoderEntry(InputStream.class, Bitmap.class));
        // Both buckets hold an InputStream-to-Bitmap entry, yet Bitmap appears once, and
        // FileInputStream matches because it is an InputStream.
        assertEquals(Arrays.asList(Bitmap.class), registry.getRegisteredTypes(FileInputStream.class, Object.class));
    }

    @Test
    public void fastScroll() {
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        list.setLayoutManager(manager);
        MultiHolder helper = new MultiHolder(list);
        assertSame(manager, helper.getVerticalLayoutManager());
        // The list has no children yet, so the measured height is 0.
        assertEquals(0, helper.measureFirstChildHeight());
    }

    @Test
    public void billingReceiver() {
        MultiHolder receiver = new MultiHolder(context, new BillingModel(), new BillingLogger());
        receiver.registerBillingReceiver();
        // A second register call must not add another receiver, leaving one for the
        // purchases-updated action.
        receiver.registerBillingReceiver();
        assertEquals(1, Shadows.shadowOf((android.app.Application) context).getReceiversForIntent(new Intent("com.android.vending.billing.PURCHASES_UPDATED")).size());
        receiver.unregisterBillingReceiver();
        // A second unregister call must not throw, and no receiver is left.
        receiver.unregisterBillingReceiver();
        assertEquals(0, Shadows.shadowOf((android.app.Application) context).getReceiversForIntent(new Intent("com.android.vending.billing.PURCHASES_UPDATED")).size());
    }

    @Test
    public void spanLookup() {
        ArrayList<PendingUpdate> updates = new ArrayList<>(Arrays.asList(new PendingUpdate(2), new PendingUpdate(6)));
        MultiHolder lookup = new MultiHolder(null, updates, 16, false);
        lookup.ensureIndexCapacity(5);
        ((int[]) lookup.data)[4] = 3;
        // Inserting 2 items at position 1 shifts every later position by 2: the marked index 4
        // moves to 6 and the update at 6 moves to 8.
        lookup.onItemRangeInserted(1, 2);
        assertEquals(3, ((int[]) lookup.data)[6]);
        assertEquals(8, updates.get(1).position);
        // Removing 2 items from position 3 covers positions 3 and 4: the update that had moved
        // from 2 to 4 is dropped, the one at 8 moves back to 6, and the mark returns to index 4.
        lookup.onItemRangeRemoved(3, 2);
        assertEquals(3, ((int[]) lookup.data)[4]);
        assertEquals(1, updates.size());
        assertEquals(6, updates.get(0).position);
    }

    @Test
    public void sourceFetch() {
        StringBuilder calls = new StringBuilder();
        SourceLoader loader = new SourceLoader(DiskCacheStrategy.NONE, new FetcherCallback() {
            public void reschedule(int reason) { calls.append("reschedule "); }
            public void onFetchReady(Key key, Object data, DataFetcher<?> f, DataSource s, Key k) { calls.append("ready:").append(data).append(' '); }
            public void onFetchFailed(Key key, Exception e, DataFetcher<?> f, DataSource s) { calls.append("failed "); }
        });
        DataFetcher<Object> fetcher = new DataFetcher<Object>() {
            public void loadData(com.bumptech.glide.Priority p, DataCallback<? super Object> c) { }
            public void cleanup() { }
            public void cancel() { }
            public Class<Object> getDataClass() { return Object.class; }
            public DataSource getDataSource() { return DataSource.REMOTE; }
        };
        ModelLoader.LoadData<Object> request = new ModelLoader.LoadData<>(new ObjectKey("u"), fetcher);
        MultiHolder callback = new MultiHolder(loader, 3, request);
        // The loader is not yet loading this request, so this stale result is ignored and reaches
        // neither callback.
        callback.onDataReady("stale");
        loader.loadingData = request;
        callback.onDataReady("fresh");
        // With the request current, the data is forwarded as ready and the failure is reported,
        // giving exactly "ready:fresh failed ".
        callback.onLoadFailed(new Exception());
        assertEquals("ready:fresh failed ", calls.toString());
    }

    @Test
    public void eventStore() {
        MultiHolder provider = new MultiHolder((com.google.android.datatransport.runtime.dagger.Lazy<String>) () -> context.getPackageName(), 18, (javax.inject.Provider<Object>) () -> new RuntimeComponent(context));
        // get builds the store from the provided component, with a running wall clock and the
        // package name taken from the lazy value.
        RuntimeService store = (RuntimeService) provider.get();
        assertTrue(store.wallClock.getTime() > 0);
        assertEquals(context.getPackageName(), store.packageName.get());
    }
}
