/*
 * Holds two untyped slots, data and extra, plus a kind code, all chosen by whichever constructor
 * built the instance. Each method casts the slots to the types one particular constructor stored,
 * so a method works only on an instance built by the matching constructor and otherwise fails with
 * ClassCastException. The methods fall into separate groups: Glide fetch callbacks and disk cache
 * key digests, saved state registry access, WorkManager tag queries and stop requests,
 * RecyclerView position index arrays, Tink primitive registries, billing setup with broadcast
 * receiver registration, and install referrer handling. Only toString reads kind; every other
 * method relies on the caller knowing which slots were filled.
 */
package app.compat;

import androidx.room.RoomSQLiteQuery;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import engine.SourceLoader;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import formatting.ErrorLog;

import android.animation.Animator;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.zalteto.Global;
import app.zalteto.Settings;
import app.zalteto.TreesActivity;

import billing.BillingModel;
import billing.BillingStatus;
import billing.RefreshJob;

import cache.DigestHolder;

import callbacks.Callback;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pools;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.utils.StopWorkRunnable;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.bumptech.glide.load.data.DataFetcher;


import decoders.DecoderEntry;

import app.zalteto.dispatch.ResultDispatcher;



import factory.TaggedFactory;

import androidx.fragment.app.FragmentManager;


import intro.WelcomeScreen;



import manager.LifecycleRemovalListener;
import manager.LifecycleWrapper;


import payments.PurchaseClient;
import payments.PurchaseReceiver;
import payments.PurchaseResults;

import com.bumptech.glide.util.pool.FactoryPools;

import primitives.ConstructorIndex;
import primitives.RegistrySnapshot;

import javax.inject.Provider;



import referrer.ReferrerClient;


import savedstate.StateRegistry;

import saving.RecreatorProvider;



import androidx.constraintlayout.core.PriorityGoalRow;
import solver.Variable;

import com.google.android.datatransport.runtime.dagger.Lazy;

import support.Helpers;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import tasks.CallbackTask;

import transport.RuntimeComponent;
import transport.RuntimeDefaults;
import transport.RuntimeService;

import tree.RequestTree;

import app.zalteto.util.CompatHelpers;




import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import adapter.PendingUpdate;

/**
 * This class can represent several different things depending on the constructor used.
 * The 'data' and 'extra' fields are used to store the data of the specific object.
 */
public final class MultiHolder implements Provider, BillingClientStateListener, Callback, DataFetcher.DataCallback {

	/**
	 * Primary slot, whose type depends on the constructor: a database, list, int array, map, LRU
	 * cache, registry, view or context. Methods cast it without checking, and ensureIndexCapacity
	 * replaces it with a larger array.
	 */
	public Object data;
	/**
	 * Secondary slot. clearIndices sets it to null and enableSavedStateHandles stores a
	 * RecreatorProvider in it, so its content can change after construction.
	 */
	public Object extra;
	/**
	 * Set once per constructor and read only by toString, where 6 and 18 get custom output and any
	 * other value falls back to the default.
	 */
	public final int kind;

	/**
	 * Constructor for a WorkDatabase wrapper.
	 */
	public MultiHolder(WorkDatabase_Impl database) {
		// getTagsForWorkSpec later casts data back to WorkDatabase_Impl. extra keeps an
		// InsertAdapter over the same database.
		this.kind = 0;
		this.data = database;
		this.extra = new InsertAdapter(database, 6);
		new QueryAdapter(database, 20);
	}

	/**
	 * Constructor for an animation holder.
	 */
	public MultiHolder(Animation animation) {
		// Shares kind 14 with the Animator constructor, so the two are told apart only by which
		// slot is non-null: data here, extra there.
		this.kind = 14;
		this.data = animation;
		this.extra = null;
	}

	public MultiHolder(Animator animator) {
		this.kind = 14;
		this.data = null;
		this.extra = animator;
	}

	/**
	 * The caller picks kind. The argument order is extra, kind, data, unlike the four-argument
	 * form below.
	 */
	public MultiHolder(Object extra, int kind, Object data) {
		this.kind = kind;
		this.extra = extra;
		this.data = data;
	}

	/**
	 * The boolean is never read. It only gives this constructor a signature distinct from the
	 * three-argument one.
	 */
	public MultiHolder(Object data, Object extra, int kind, boolean ignored) {
		this.kind = kind;
		this.data = data;
		this.extra = extra;
	}

	/**
	 * Constructor for a list of key=value pairs printed by toString().
	 */
	public MultiHolder(Object owner) {
		// toString prints the simple class name of extra followed by the strings that addPair
		// collected in data.
		this.kind = 6;
		this.extra = owner;
		this.data = new ArrayList<String>();
	}

	/**
	 * Constructor for a LinearLayoutManager wrapper.
	 */
	public MultiHolder(RecyclerView recyclerView) {
		// This Rect is overwritten by each measureFirstChildHeight call, so results must be read
		// before the next call.
		this.kind = 11;
		this.extra = new Rect();
		this.data = recyclerView;
	}

	/**
	 * Constructor for a billing broadcast receiver holder.
	 */
	public MultiHolder(Context context, BillingModel billingModel, BillingLogger logger) {
		// The receiver gets this holder as its owner. registerBillingReceiver and
		// unregisterBillingReceiver reach the same receiver through the owner's extra slot.
		this.kind = 17;
		this.data = context;
		this.extra = new PurchaseReceiver(this, billingModel, logger);
	}

	/**
	 * data stays null here, so toString prints "[ ] null" until data is set to a Variable.
	 */
	public MultiHolder(PriorityGoalRow row) {
		this.kind = 18;
		this.extra = row;
	}

	/**
	 * Both slots stay null. Only the kind is recorded, and the boolean is ignored.
	 */
	public MultiHolder(int tag, boolean ignored) {
		this.kind = tag;
	}

	/**
	 * Constructor for a store.
	 */
	public MultiHolder(int tag) {
		// Tag 7 gives two maps, used by the primitive constructor and wrapper registries. Tag 9
		// gives an ordered tag list and a tag-to-entries map, used by registerTag and
		// getRegisteredTypes. Any other tag gives an LRU cache with size limit 1000 and a
		// thread-safe pool of 10 digest holders, used by getOrComputeKey.
		this.kind = tag;
		switch(tag) {
			case 7:
				this.data = new HashMap<>();
				this.extra = new HashMap<>();
				break;
			case 9:
				this.data = new ArrayList<>();
				this.extra = new HashMap<>();
				break;
			default:
				this.data = new LruCache<Key, String>(1000L);
				this.extra = FactoryPools.threadSafe(10, new TaggedFactory(4));
				break;
		}
	}

	/**
	 * Constructor for a WorkTaskExecutor wrapper.
	 */
	public MultiHolder(Processor processor, TaskExecutor workTaskExecutor) {
		// The null checks run before storing, so a null argument fails here rather than later
		// inside stopWork.
		this.kind = 10;
		Intrinsics.checkNotNullParameter(processor, "processor");
		Intrinsics.checkNotNullParameter(workTaskExecutor, "workTaskExecutor");
		this.data = processor;
		this.extra = workTaskExecutor;
	}

	/**
	 * Constructor for a SavedStateRegistry wrapper.
	 */
	public MultiHolder(StateRegistry savedState) {
		// extra stays null until enableSavedStateHandles creates the recreator provider.
		this.kind = 2;
		this.data = savedState;
	}

	/**
	 * Constructor for an int color array wrapper.
	 */
	public MultiHolder(ArrayList colors, ArrayList positions) {
		// colors and positions are parallel lists. positions needs at least colors.size()
		// elements, or get throws IndexOutOfBoundsException. Null elements fail when unboxed. For
		// example, colors [c1, c2] with positions [0f, 1f] give int[]{c1, c2} and float[]{0, 1}.
		this.kind = 4;
		int size = colors.size();
		this.data = new int[size];
		this.extra = new float[size];
		for (int i = 0; i < size; i++) {
			((int[]) this.data)[i] = (Integer) colors.get(i);
			((float[]) this.extra)[i] = (Float) positions.get(i);
		}
	}

	/**
	 * Constructor for a binary color gradient array wrapper.
	 */
	public MultiHolder(int start, int end) {
		this.kind = 4;
		// Two stops, at offsets 0 and 1.
		this.data = new int[]{start, end};
		this.extra = new float[]{0.0f, 1.0f};
	}

	/**
	 * Constructor for a ternary color gradient array wrapper.
	 */
	public MultiHolder(int start, int center, int end) {
		this.kind = 4;
		// Three evenly spaced stops, with the center color at offset 0.5.
		this.data = new int[]{start, center, end};
		this.extra = new float[]{0.0f, 0.5f, 1.0f};
	}

	/**
	 * Constructor for a request manager cache.
	 */
	public MultiHolder(RequestManagerFactory factory) {
		// data maps each Lifecycle to its RequestManager and is filled by
		// getOrCreateRequestManager.
		this.kind = 8;
		this.data = new HashMap<>();
		this.extra = factory;
	}

	/**
	 * Constructor copying the maps of an existing primitive registry.
	 */
	public MultiHolder(RegistrySnapshot registry) {
		this.kind = 7;
		// The maps are copied, so later registrations on this holder do not change the snapshot's
		// maps. Kind 7 matches the store layout that the register methods expect.
		this.data = new HashMap<>(registry.constructorMap);
		this.extra = new HashMap<>(registry.wrapperMap);
	}

	// Methods

	/**
	 * Adds a key=value entry to the list.
	 */
	public void addPair(Object value, String key) {
		// String.valueOf turns a null value into "null". For example, addPair(3, "count") appends
		// "count=3".
		String valueText = String.valueOf(value);
		((ArrayList<String>) this.data).add(key + "=" + valueText);
	}

	@Override
	public final void onLoadFailed(Exception exception) {
		// data is the LoadData this callback was issued for. The failure is forwarded only while
		// the loader's current loadingData is that same object, so a callback from a load the
		// loader has since replaced or cleared is dropped.
		SourceLoader loader = (SourceLoader) this.extra;
		LoadData request = (LoadData) this.data;
		LoadData current = loader.loadingData;
		if (current != null && current == request) {
			DataFetcher fetcher = request.fetcher;
			loader.callback.onFetchFailed(loader.originalKey, exception, fetcher, fetcher.getDataSource());
		}
	}

	@Override
	public final void onDataReady(Object data) {
		SourceLoader loader = (SourceLoader) this.extra;
		LoadData request = (LoadData) this.data;
		LoadData current = loader.loadingData;
		// The same identity check as in onLoadFailed guards against stale results.
		if (current != null && current == request) {
			DiskCacheStrategy strategy = loader.helper.cacheStrategy;
			// Non-null data whose source the disk strategy allows to cache is stored in
			// dataToCache and the loader is rescheduled. Otherwise the data, including null, goes
			// straight to onFetchReady with the source key and the original key.
			if (data != null && strategy.isDataCacheable(request.fetcher.getDataSource())) {
				loader.dataToCache = data;
				loader.callback.reschedule(2);
			} else {
				Key sourceKey = request.sourceKey;
				DataFetcher fetcher = request.fetcher;
				loader.callback.onFetchReady(sourceKey, data, fetcher, fetcher.getDataSource(), loader.originalKey);
			}
		}
	}

	@Override
	public String toString() {
		// For kind 6 the output has the form Name{a=1, b=2}. An empty list gives Name{}.
		switch(this.kind) {
			case 6:
				StringBuilder builder = new StringBuilder(100);
				builder.append(this.extra.getClass().getSimpleName());
				builder.append('{');
				ArrayList<String> list = (ArrayList<String>) this.data;
				int size = list.size();
				for (int i = 0; i < size; i++) {
					builder.append(list.get(i));
					// The separator goes only between entries, never after the last one.
					if (i < size - 1) {
						builder.append(", ");
					}
				}
				builder.append('}');
				return builder.toString();
			case 18:
				String text = "[ ";
				if (this.data != null) {
					// Reads exactly nine entries of the Variable's values array, so a shorter
					// array throws ArrayIndexOutOfBoundsException.
					for (int i = 0; i < 9; i++) {
						text = new StringBuilder(text).append(((Variable) this.data).values[i]).append(" ").toString();
					}
				}
				// The nine values are followed by data's own toString text.
				return new StringBuilder(text).append("] ").append(this.data).toString();
			default:
				return super.toString();
		}
	}

	/**
	 * Computes the hex digest of the given key.
	 */
	public final String computeHexDigest(Key key) {
		// The digest holder is borrowed from the pool in extra. The finally block returns it even
		// when updateDiskCacheKey throws. MessageDigest.digest() resets the digest, so the holder
		// can be reused.
		DigestHolder holder = (DigestHolder) ((Pools.Pool) this.extra).acquire();
		try {
			key.updateDiskCacheKey(holder.digest);
			byte[] digest = holder.digest.digest();
			char[] hexBuffer = Helpers.HEX_BUFFER;
			// HEX_BUFFER is shared, so the lock keeps concurrent callers from overwriting each
			// other. The returned string is the whole buffer, which holds only this digest when
			// the buffer is exactly twice the digest length; a 32-byte digest fills 64 chars.
			synchronized (hexBuffer) {
				for (int i = 0; i < digest.length; i++) {
					// The mask turns the signed byte into 0..255. For example, byte -1 becomes
					// 255, and both its high and low nibble index entry 15 of HEX_DIGITS.
					int byteValue = digest[i] & 0xFF;
					char[] hexDigits = Helpers.HEX_DIGITS;
					hexBuffer[i * 2] = hexDigits[byteValue >>> 4];
					hexBuffer[i * 2 + 1] = hexDigits[byteValue & 0xF];
				}
				return new String(hexBuffer);
			}
		} finally {
			((Pools.Pool) this.extra).release(holder);
		}
	}

	/**
	 * Clears the cached indices.
	 */
	public final void clearIndices() {
		// -1 marks a position with no cached index. The pending update list in extra is dropped.
		int[] indices = (int[]) this.data;
		if (indices != null) {
			Arrays.fill(indices, -1);
		}
		this.extra = null;
	}

	/**
	 * Consume the restored state of the component corresponding to the specified key.
	 */
	public final Bundle consumeRestoredBundle(String key) {
		Bundle bundle = null;
		StateRegistry registry = (StateRegistry) this.data;
		// Calls are allowed only after the registry has been restored; otherwise this throws
		// IllegalStateException.
		if (registry.restored) {
			Bundle restoredState = registry.restoredState;
			if (restoredState != null) {
				// Bundle.getBundle returns null when the value is missing or not a Bundle. Such a
				// key is passed to CompatHelper.throwMissingKey instead of being returned.
				if (restoredState.containsKey(key)) {
					Bundle saved = restoredState.getBundle(key);
					if (saved != null) {
						bundle = saved;
					} else {
						CompatHelper.throwMissingKey(key);
						throw null;
					}
				}
				// The key is removed whether or not it was present, so each restored bundle is
				// handed out once and a second call returns null. Once the map is empty it is set
				// to null, and later calls return null directly.
				restoredState.remove(key);
				if (restoredState.isEmpty()) {
					registry.restoredState = null;
				}
			}
			return bundle;
		}
		throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
	}

	/**
	 * Ensure the indices array can hold the specified index.
	 */
	public final void ensureIndexCapacity(int index) {
		int[] indices = (int[]) this.data;
		if (indices == null) {
			// The first allocation has at least 11 slots: index 3 gives 11 and index 25 gives 26,
			// all set to -1.
			indices = new int[Math.max(index, 10) + 1];
			this.data = indices;
			Arrays.fill(indices, -1);
		} else if (index >= indices.length) {
			int length = indices.length;
			// The array doubles until it covers the index. For example, length 11 with index 30
			// grows 11 to 22 to 44. Old values are copied and the new tail is set to -1.
			while (length <= index) {
				length *= 2;
			}
			int[] newIndices = new int[length];
			System.arraycopy(indices, 0, newIndices, 0, indices.length);
			this.data = newIndices;
			Arrays.fill(newIndices, indices.length, newIndices.length, -1);
		}
	}

	/**
	 * Builds a runtime service from the stored provider and setup.
	 */
	public final Object get() {
		// Each call builds a new RuntimeService with fresh clocks. data must be a Provider whose
		// get() returns a RuntimeComponent, and extra must be a Lazy.
		WallTimeClock wallClock = new WallTimeClock();
		UptimeClock monotonicClock = new UptimeClock();
		Object component = ((Provider) this.data).get();
		return new RuntimeService(wallClock, monotonicClock, RuntimeDefaults.INSTANCE, (RuntimeComponent) component, (Lazy) this.extra);
	}

	/**
	 * Measure the height of the first child of this view.
	 */
	public final int measureFirstChildHeight() {
		RecyclerView recyclerView = (RecyclerView) this.data;
		// An empty RecyclerView reports a height of 0 instead of reading a child that is not
		// there.
		if (recyclerView.getChildCount() == 0) {
			return 0;
		}
		View firstChild = recyclerView.getChildAt(0);
		Rect rect = (Rect) this.extra;
		// The bounds include item decorations and margins, so the height can exceed the child's
		// own height.
		recyclerView.getDecoratedBoundsWithMargins(firstChild, rect);
		return rect.height();
	}

	/**
	 * Returns the entry list of the given bucket, registering the bucket if needed.
	 */
	public final synchronized List registerTag(String tag) {
		// Synchronized on this holder. The tag list keeps first-registration order, which is the
		// order getRegisteredTypes scans, and a tag is never listed twice. The returned list is
		// the live list stored in the map, so entries the caller adds to it are seen by later
		// lookups.
		ArrayList<String> tags = (ArrayList<String>) this.data;
		if (!tags.contains(tag)) {
			tags.add(tag);
		}
		Map targets = (HashMap) this.extra;
		List list = (List) targets.get(tag);
		if (list == null) {
			list = new ArrayList();
			targets.put(tag, list);
		}
		return list;
	}

	/**
	 * Get or create a request manager for the specified lifecycle.
	 */
	public final RequestManager getOrCreateRequestManager(Context context, Glide glide, Lifecycle lifecycle, FragmentManager fragments, boolean startNow) {
		// The map is a plain HashMap, so all access is confined to the main thread.
		Util.assertMainThread();
		Util.assertMainThread();
		HashMap<Lifecycle, RequestManager> map = (HashMap<Lifecycle, RequestManager>) this.data;
		// There is one RequestManager per Lifecycle, and repeat calls return the existing one
		// unchanged, whatever the startNow flag.
		RequestManager existingManager = map.get(lifecycle);
		if (existingManager == null) {
			LifecycleWrapper lifecycleWrapper = new LifecycleWrapper(lifecycle);
			RequestTree requestTree = new RequestTree(this, 11, fragments);
			((RequestManagerFactory) this.extra).getClass();
			RequestManager requestManager = new RequestManager(glide, lifecycleWrapper, requestTree, context);
			map.put(lifecycle, requestManager);
			lifecycleWrapper.addListener(new LifecycleRemovalListener(this, lifecycle));
			// The new manager is started here only when startNow is true.
			if (startNow) {
				requestManager.onStart();
			}
			return requestManager;
		}
		return existingManager;
	}

	/**
	 * Returns the resource classes registered for the given data and resource classes.
	 */
	public final synchronized ArrayList getRegisteredTypes(Class dataClass, Class resourceClass) {
		// Tags are scanned in registration order. An entry matches when its dataClass is a
		// supertype of the requested data class and its resourceClass is a subtype of the
		// requested resource class. Each resource class is added once, at its first match.
		ArrayList registeredTypes = new ArrayList();
		for (String key : (ArrayList<String>) this.data) {
			Map targets = (HashMap) this.extra;
			List list = (List) targets.get(key);
			if (list == null) {
				continue;
			}
			for (DecoderEntry entry : (List<DecoderEntry>) list) {
				if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !registeredTypes.contains(entry.resourceClass)) {
					registeredTypes.add(entry.resourceClass);
				}
			}
		}
		return registeredTypes;
	}

	/**
	 * Get or compute the string for the given key.
	 */
	public final String getOrComputeKey(Key key) {
		String hexDigest;
		// The lock covers only the cache get and put, and the digest is computed outside it. Two
		// threads missing the same key may both compute it and store the same string.
		synchronized ((LruCache<Key, String>) this.data) {
			hexDigest = ((LruCache<Key, String>) this.data).get(key);
		}
		if (hexDigest == null) {
			hexDigest = computeHexDigest(key);
		}
		// The value is put back even on a cache hit.
		synchronized ((LruCache<Key, String>) this.data) {
			((LruCache<Key, String>) this.data).put(key, hexDigest);
		}
		return hexDigest;
	}

	/**
	 * Returns the provider registered under the saved state handles key, or null.
	 */
	public final SavedStateProvider getSavedStateProvider() {
		StateRegistry registry = (StateRegistry) this.data;
		// The provider map is scanned under the registry lock for one fixed key. The method
		// returns that provider, or null when the key is not registered.
		synchronized (registry.lock) {
			for (Map.Entry entry : registry.providers.entrySet()) {
				String key = (String) entry.getKey();
				SavedStateProvider provider = (SavedStateProvider) entry.getValue();
				if (Intrinsics.areEqual(key, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
					return provider;
				}
			}
			return null;
		}
	}

	/**
	 * Returns an ArrayList of tags associated with a work specification.
	 */
	public final ArrayList getTagsForWorkSpec(String workSpecId) {
		// The statement has a single bound parameter. The finally block closes the cursor and
		// releases the statement even if reading a row throws.
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
		statement.bindString(1, workSpecId);
		WorkDatabase workDatabase = (WorkDatabase_Impl) this.data;
		workDatabase.assertNotSuspendingTransaction();
		ArrayList result = null;
		Cursor cursor = workDatabase.query(statement);
		try {
			int count = cursor.getCount();
			// The list is sized from the row count, and tags keep the order the cursor returns
			// them in.
			ArrayList tags = new ArrayList(count);
			while (cursor.moveToNext()) {
				tags.add(cursor.getString(0));
			}
			result = tags;
		} finally {
			cursor.close();
			statement.release();
		}
		return result;
	}

	/**
	 * Returns the current LinearLayoutManager if it is vertical.
	 */
	public final LinearLayoutManager getVerticalLayoutManager() {
		RecyclerView recyclerView = (RecyclerView) this.data;
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		// Null when the manager is not linear or its orientation is not vertical.
		if (!(layoutManager instanceof LinearLayoutManager)) {
			return null;
		}
		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
		if (linearLayoutManager.getOrientation() != LinearLayoutManager.VERTICAL) {
			return null;
		}
		return linearLayoutManager;
	}

	/**
	 * Shifts the cached indices and pending updates after items are inserted.
	 */
	public final void onItemRangeInserted(int positionStart, int itemCount) {
		int[] indices = (int[]) this.data;
		// Does nothing when no array exists yet or when the insertion starts beyond the known
		// range. For example, with length 11 and 3 items inserted at 2, entries 2..7 move to
		// 5..10, slots 2..4 become -1, and the last three old entries fall off the end.
		if (indices == null || positionStart >= indices.length) {
			return;
		}
		int end = positionStart + itemCount;
		ensureIndexCapacity(end);
		indices = (int[]) this.data;
		// The copy length is length minus positionStart minus itemCount, so the shifted block ends
		// exactly at the last slot.
		System.arraycopy(indices, positionStart, indices, end, indices.length - positionStart - itemCount);
		Arrays.fill(indices, positionStart, end, -1);
		ArrayList<PendingUpdate> updates = (ArrayList<PendingUpdate>) this.extra;
		if (updates == null) {
			return;
		}
		// Pending updates at or after the insertion point move down by itemCount. For example,
		// with 3 inserted at 2, an update at 4 moves to 7 and one at 1 stays.
		for (int i = updates.size() - 1; i >= 0; i--) {
			PendingUpdate update = updates.get(i);
			int updatePosition = update.position;
			if (updatePosition >= positionStart) {
				update.position = updatePosition + itemCount;
			}
		}
	}

	/**
	 * Shifts the cached indices and pending updates after items are removed.
	 */
	public final void onItemRangeRemoved(int positionStart, int count) {
		int[] indices = (int[]) this.data;
		if (indices == null || positionStart >= indices.length) {
			return;
		}
		int end = positionStart + count;
		// The array is grown to cover end before the shift reads from it.
		ensureIndexCapacity(end);
		indices = (int[]) this.data;
		// Entries after the removed range move up, and the vacated tail is set to -1. For example,
		// with length 11 and 3 removed at 2, entries 5..10 move to 2..7 and slots 8..10 become -1.
		System.arraycopy(indices, end, indices, positionStart, indices.length - positionStart - count);
		Arrays.fill(indices, indices.length - count, indices.length, -1);
		ArrayList<PendingUpdate> updates = (ArrayList<PendingUpdate>) this.extra;
		if (updates == null) {
			return;
		}
		// The loop runs backwards so that remove(i) does not skip the next element. An update
		// inside the removed range (3, when 2..4 is removed) is dropped, and one after it (6)
		// moves to 3.
		for (int i = updates.size() - 1; i >= 0; i--) {
			PendingUpdate update = updates.get(i);
			int updatePosition = update.position;
			if (updatePosition >= positionStart) {
				if (updatePosition < end) {
					updates.remove(i);
				} else {
					update.position = updatePosition - count;
				}
			}
		}
	}

	public void onBillingSetupFinished(BillingResult billingResult) {
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		int responseCode = billingResult.getResponseCode();
		BillingModel model = (BillingModel) this.data;
		// On response code 0 the method first queries purchases and then refreshes. Any other code
		// sets the status to ERROR and shows a message.
		if (responseCode == 0) {
			PurchaseClient client = model.billingClient;
			// An unset billingClient throws the uninitialized-property exception instead of a
			// NullPointerException.
			if (client == null) {
				Intrinsics.throwUninitializedPropertyAccessException("billingClient");
				throw null;
			}
			ResultDispatcher resultDispatcher = new ResultDispatcher(11, model);
			// Each failure branch logs a billing record and reports the failing result through
			// resultDispatcher. The query itself runs through runAsync with a 30000 ms timeout,
			// and a null return counts as a failure.
			if (!client.isReady()) {
				BillingLogger logger = client.logger;
				BillingResult result = PurchaseResults.NOT_READY;
				logger.log(CompatHelpers.createBillingLog(2, 9, result));
				com.google.android.gms.internal.play_billing.c_2 unused = com.google.android.gms.internal.play_billing.e_2.h;
				resultDispatcher.h(result, com.google.android.gms.internal.play_billing.h_2.k);
			} else if (TextUtils.isEmpty("inapp")) {
				com.google.android.gms.internal.play_billing.BillingLog.warn("BillingClient", "Please provide a valid product type.");
				BillingLogger logger = client.logger;
				BillingResult result = PurchaseResults.INVALID_PRODUCT_TYPE;
				logger.log(CompatHelpers.createBillingLog(50, 9, result));
				com.google.android.gms.internal.play_billing.c_2 unused = com.google.android.gms.internal.play_billing.e_2.h;
				resultDispatcher.h(result, com.google.android.gms.internal.play_billing.h_2.k);
			} else if (client.runAsync(new PendingQuery(client, 1, resultDispatcher), 30000L, new CallbackTask(client, resultDispatcher, 18, false), client.callbackHandler()) == null) {
				BillingResult result = client.failureResult();
				client.logger.log(CompatHelpers.createBillingLog(25, 9, result));
				com.google.android.gms.internal.play_billing.c_2 unused = com.google.android.gms.internal.play_billing.e_2.h;
				resultDispatcher.h(result, com.google.android.gms.internal.play_billing.h_2.k);
			}
			// A RefreshJob is launched in the view model's scope on the IO dispatcher after the
			// query attempt, whatever its outcome.
			CoroutineScope scope = ViewModelKt.getViewModelScope(model);
			CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
			BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshJob(model, null));
			return;
		}
		BillingStatus status = BillingStatus.ERROR;
		// Code 3 shows a fixed string resource. Every other failure code shows the result's debug
		// message.
		if (responseCode != 3) {
			model.status.update(status);
			String debugMessage = billingResult.getDebugMessage();
			Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
			model.showMessage(debugMessage);
			return;
		}
		model.status.update(status);
		model.showMessage(2131886665);
	}

	public void onInstallReferrerSetupFinished(int result) {
		TreesActivity treesActivity;
		ReferrerClient client = (ReferrerClient) this.data;
		treesActivity = (TreesActivity) this.extra;
		// Result 0 reads the referrer. Results 1 and 2 clear the stored referrer and show the
		// welcome screen. Any other result does nothing.
		switch(result) {
			case 0:
				try {
					String referrer = ((Bundle) client.getInstallReferrer().data).getString("install_referrer");
					if (referrer != null) {
						// matches() requires the whole string to be exactly 14 digits. For
						// example, "12345678901234" is accepted, while "1234" or "x12345678901234"
						// is rejected.
						Pattern pattern = Pattern.compile("\\d{14}");
						Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
						if (!pattern.matcher(referrer).matches()) {
							Global.settings.referrer = null;
							WelcomeScreen welcome = treesActivity.welcome;
							if (welcome != null) {
								welcome.show();
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("welcome");
								throw null;
							}
						} else {
							// A valid referrer is stored and passed to processReferrer with a
							// callback that shows the welcome screen afterwards. A rejected or
							// missing referrer is cleared and the welcome screen is shown at once.
							Global.settings.referrer = referrer;
							WelcomeScreen welcome = treesActivity.welcome;
							if (welcome == null) {
								Intrinsics.throwUninitializedPropertyAccessException("welcome");
								throw null;
							}
							treesActivity.processReferrer(referrer, () -> { welcome.show(); return Unit.INSTANCE; });
						}
					} else {
						Global.settings.referrer = null;
						WelcomeScreen welcome = treesActivity.welcome;
						if (welcome != null) {
							welcome.show();
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("welcome");
							throw null;
						}
					}
					// Saving and ending the connection happen only when nothing above threw. Any
					// exception, including the uninitialized welcome check, is caught and only
					// logged.
					Global.settings.save();
					client.endConnection();
				} catch (Exception e) {
					ErrorLog.logError(e.getLocalizedMessage());
				}
				break;
			case 1:
			case 2:
				// These results clear the referrer and save the settings before showing the
				// welcome screen.
				Settings settings = Global.settings;
				settings.referrer = null;
				settings.save();
				WelcomeScreen welcome = treesActivity.welcome;
				if (welcome != null) {
					welcome.show();
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("welcome");
					throw null;
				}
				break;
		}
	}

	/**
	 * Registers the given PrimitiveConstructor.
	 */
	public final void registerPrimitiveConstructor(PrimitiveConstructor primitiveConstructor) throws GeneralSecurityException {
		// Constructors are keyed by the pair of key class and primitive class. Registering an
		// equal constructor again is a no-op, and a non-equal one throws. equals is checked in
		// both directions, so a one-sided equality is also rejected.
		ConstructorIndex index = new ConstructorIndex(primitiveConstructor.getKeyClass(), primitiveConstructor.getPrimitiveClass());
		Map primitiveConstructorMap = (HashMap) this.data;
		if (primitiveConstructorMap.containsKey(index)) {
			PrimitiveConstructor existing = (PrimitiveConstructor) primitiveConstructorMap.get(index);
			if (!existing.equals(primitiveConstructor) || !primitiveConstructor.equals(existing)) {
				throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + index);
			}
			return;
		}
		primitiveConstructorMap.put(index, primitiveConstructor);
	}

	/**
	 * Registers a PrimitiveWrapper object in the primitive registry.
	 */
	public final void registerPrimitiveWrapper(PrimitiveWrapper wrapper) throws GeneralSecurityException {
		// Wrappers are keyed only by their primitive class, with the same two-way equality rule as
		// for constructors.
		if (wrapper == null) {
			throw new NullPointerException("wrapper must be non-null");
		}
		Class primitiveClass = wrapper.getPrimitiveClass();
		Map primitiveWrapperMap = (HashMap) this.extra;
		if (primitiveWrapperMap.containsKey(primitiveClass)) {
			PrimitiveWrapper existing = (PrimitiveWrapper) primitiveWrapperMap.get(primitiveClass);
			if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
				throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + primitiveClass);
			}
			return;
		}
		primitiveWrapperMap.put(primitiveClass, wrapper);
	}

	/**
	 * Registers a SavedStateProvider associated with the given key.
	 */
	public final void registerSavedStateProvider(String key, SavedStateProvider savedStateProvider) {
		Intrinsics.checkNotNullParameter(savedStateProvider, "provider");
		StateRegistry registry = (StateRegistry) this.data;
		synchronized (registry.lock) {
			// Any second registration under a key throws, even with the same provider instance.
			if (registry.providers.containsKey(key)) {
				throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
			}
			registry.providers.put(key, savedStateProvider);
		}
	}

	/**
	 * Registers the lifecycle class to be recreated when the state is restored.
	 */
	public final void enableSavedStateHandles() {
		// Throws once the registry no longer allows saving state.
		if (!((StateRegistry) this.data).allowingSavingState) {
			throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
		}
		RecreatorProvider provider = (RecreatorProvider) this.extra;
		// The provider is created once and kept in extra, so later calls reuse it.
		if (provider == null) {
			provider = new RecreatorProvider(this);
		}
		this.extra = provider;
		try {
			// Recreation needs a public no-argument constructor. Its absence becomes an
			// IllegalArgumentException with the original exception as cause.
			LegacySavedStateHandleController.OnRecreation.class.getDeclaredConstructor(null);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("Class " + LegacySavedStateHandleController.OnRecreation.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
		}
		if (provider != null) {
			provider.classNames.add(LegacySavedStateHandleController.OnRecreation.class.getName());
		}
	}

	/**
	 * Stops the work of the given token, for the given reason, on the task thread.
	 */
	public final void stopWork(StartStopToken workSpecId, int reason) {
		Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
		// The stop runs on the executor's task thread, not on the caller's thread.
		StopWorkRunnable task = new StopWorkRunnable((Processor) this.data, workSpecId, false, reason);
		TaskExecutor executor = (TaskExecutor) this.extra;
		executor.executeOnTaskThread(task);
	}

	/**
	 * Unregisters a billing receiver.
	 */
	public final void unregisterBillingReceiver() {
		PurchaseReceiver receiver = (PurchaseReceiver) this.extra;
		Context context = (Context) this.data;
		// Locking on the receiver keeps register and unregister from interleaving. The registered
		// flag turns a second unregister into a warning instead of an exception.
		synchronized (receiver) {
			if (!receiver.registered) {
				com.google.android.gms.internal.play_billing.BillingLog.warn("BillingBroadcastManager", "Receiver is not registered.");
			} else {
				context.unregisterReceiver((PurchaseReceiver) receiver.owner.extra);
				receiver.registered = false;
			}
		}
	}

	/**
	 * Registers the billing receiver for purchase updates.
	 */
	public final void registerBillingReceiver() {
		// One filter covers both the purchases-updated action and the alternative-billing action.
		IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
		Context context = (Context) this.data;
		((Context) context).getApplicationContext().getPackageName();
		intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
		PurchaseReceiver receiver = (PurchaseReceiver) this.extra;
		Context context2 = (Context) this.data;
		synchronized (receiver) {
			if (receiver.registered) {
				return;
			}
			// API 33 and up go through ContextCompat. Older versions call registerReceiver
			// directly.
			if (Build.VERSION.SDK_INT >= 33) {
				// RECEIVER_EXPORTED lets broadcasts sent by other apps reach the receiver.
				ContextCompat.registerReceiver(context2, (PurchaseReceiver) receiver.owner.extra, intentFilter, ContextCompat.RECEIVER_EXPORTED);
			} else {
				Context context3 = (Context) receiver.owner.data;
				context3.getApplicationContext().getPackageName();
				context2.registerReceiver((PurchaseReceiver) receiver.owner.extra, intentFilter);
			}
			// The flag is set only after registration succeeds, so a repeat call returns early.
			receiver.registered = true;
		}
	}

	/**
	 * A disconnect is ignored, and no reconnect is attempted here.
	 */
	@Override
	public void onBillingServiceDisconnected() {
	}

	@Override
	public void onInstallReferrerServiceDisconnected() {
	}
}
