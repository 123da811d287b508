package app.zalteto.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import org.folg.gedcom.model.Gedcom;
import org.folg.gedcom.model.Source;
import org.folg.gedcom.parser.JsonParser;
import org.folg.gedcom.parser.ModelParser;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.zalteto.Global;
import app.zalteto.NewTreeActivity;
import app.zalteto.R;
import app.zalteto.TreesActivity;
import app.zalteto.main.MainActivity;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

// The shared-tree download against a server on 127.0.0.1, its error paths, and the small coroutines.
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    static final String ID = "20240102030405";
    byte[] served;
    HttpServer server;
    final AtomicInteger failures = new AtomicInteger();

    TreesActivity start(boolean serve) throws Exception {
        if (serve) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/" + ID + ".zip", exchange -> {
                exchange.sendResponseHeaders(200, served.length);
                exchange.getResponseBody().write(served);
                exchange.close();
            });
            server.start();
            Global.settings.server = "http://127.0.0.1:" + server.getAddress().getPort();
        } else Global.settings.server = "http://127.0.0.1:1";
        TreesActivity trees = Robolectric.buildActivity(TreesActivity.class).setup().get();
        trees.processReferrer(ID, () -> {
            failures.incrementAndGet();
            return Unit.INSTANCE;
        });
        return trees;
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    static byte[] zip() throws Exception {
        Gedcom gedcom = new ModelParser().parseGedcom(new File("example/family.ged"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("Rossi family.json"));
            zip.write(new JsonParser().toJson(gedcom).getBytes("UTF-8"));
            zip.putNextEntry(new ZipEntry("media/photo.jpg"));
            zip.write(new byte[]{1, 2, 3});
        }
        return bytes.toByteArray();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    void assertOpened(TreesActivity trees) throws InterruptedException {
        await(() -> shadowOf(trees).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(trees).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, Global.gedcom.getPeople().size());
        assertEquals("Rossi family", Global.settings.getTree(Global.settings.openTree).title);
        assertTrue(new File(trees.getExternalFilesDir("" + Global.settings.openTree), "photo.jpg").exists());
        assertEquals(View.GONE, trees.findViewById(R.id.trees_progress).getVisibility());
        assertEquals(0, failures.get());
    }

    @Test
    public void sharedTreeArrivesAndOpens() throws Exception {
        served = zip();
        assertOpened(start(true));
    }

    @Test
    public void badZipOffersDownloadAgainAndUnzip() throws Exception {
        served = new byte[]{'n', 'o'};
        TreesActivity trees = start(true);
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, trees.findViewById(R.id.trees_progress).getVisibility());
        served = zip();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // Download again
        assertOpened(trees);
        // Unzip anyway: the archive already in the cache
        try (FileOutputStream out = new FileOutputStream(new File(trees.getExternalCacheDir(), ID + ".zip"))) {
            out.write(zip());
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertOpened(trees);
        assertEquals(2, Global.settings.trees.size());
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.get());
    }

    @Test
    public void unreachableServerCallsOnFailure() throws Exception {
        TreesActivity trees = start(false);
        await(() -> failures.get() == 1);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(trees).getNextStartedActivity());
    }

    @Test
    public void treeWithSourcesSuggestsExpertMode() throws Exception {
        NewTreeActivity activity = Robolectric.buildActivity(NewTreeActivity.class).setup().get();
        Gedcom gedcom = new Gedcom();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SourcesCheckCoroutine(gedcom, activity, this::count, null));
        assertEquals(1, failures.get()); // no sources: at once
        gedcom.addSource(new Source());
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SourcesCheckCoroutine(gedcom, activity, this::count, null));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, Global.settings.expert);
        }
        assertEquals(3, failures.get());
        Dialog shown = ShadowDialog.getLatestDialog();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SourcesCheckCoroutine(gedcom, activity, this::count, null));
        assertSame(shown, ShadowDialog.getLatestDialog()); // expert: no dialog
        assertEquals(4, failures.get());
    }

    Unit count() {
        failures.incrementAndGet();
        return Unit.INSTANCE;
    }

    @Test
    public void toastsThenCallback() throws Exception {
        NewTreeActivity activity = Robolectric.buildActivity(NewTreeActivity.class).setup().get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ErrorToastCoroutine(new OutOfMemoryError(), activity, this::count, null));
        assertEquals(activity.getString(R.string.files_too_large), ShadowToast.getTextOfLatestToast());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ErrorToastCoroutine(new Error(), activity, this::count, null));
        assertEquals(activity.getString(R.string.app_crashed), ShadowToast.getTextOfLatestToast());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ExceptionToastCoroutine(activity, new Exception("Bad"), this::count, null));
        assertEquals("Bad", ShadowToast.getTextOfLatestToast());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CallbackCoroutine(this::count, null));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RunnableCoroutine(failures::incrementAndGet, null));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RunnableCoroutine(null, null));
        assertEquals(5, failures.get());
    }
}
