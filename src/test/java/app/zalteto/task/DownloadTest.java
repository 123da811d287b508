/*
 * Tests the download of a shared tree from a local HTTP server, the error paths around it, and
 * small coroutine classes that show dialogs or toasts and then call back. serve starts a server on
 * a free loopback port and stores its URL as the server setting. That server answers the archive
 * path for ID with whatever served holds, so each test sets served before the download begins. The
 * failure callbacks and count all add to failures, and tests read it to learn how many times a
 * callback ran. await runs main-thread work while it polls, because the download's visible effects
 * land there.
 */
package app.zalteto.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import org.folg.gedcom.model.*;
import org.folg.gedcom.parser.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.zip.*;

import app.zalteto.*;
import app.zalteto.main.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import referrer.ReferrerClient;

// The shared-tree download against a server on 127.0.0.1, its error paths, and the small coroutines.
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    static final String ID = "20240102030405";
    /**
     * The body the server sends is read at each request, so a test can replace it between
     * downloads.
     */
    byte[] served;
    HttpServer server;
    /**
     * Counts how many times the failure callbacks and count have run.
     */
    final AtomicInteger failures = new AtomicInteger();

    /**
     * With serve false, the setting points at port 1 on the loopback address, where nothing
     * answers in these tests. The failure lambda only counts.
     */
    TreesActivity start(boolean serve) throws Exception {
        if (serve) serve();
        else Global.settings.server = "http://127.0.0.1:1";
        Global.settings.save(); // not the first run, which asks the install referrer
        TreesActivity trees = Robolectric.buildActivity(TreesActivity.class).setup().get();
        // Starts the download directly with the shared id, as an install referrer would.
        trees.processReferrer(ID, () -> {
            failures.incrementAndGet();
            return Unit.INSTANCE;
        });
        return trees;
    }

    void serve() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below for the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/" + ID + ".zip", exchange -> {
            // The length is sent up front, so the client gets the exact size of served.
            exchange.sendResponseHeaders(200, served.length);
            exchange.getResponseBody().write(served);
            exchange.close();
        });
        server.start();
        Global.settings.server = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void sharedTreeButtonDownloads() throws Exception {
        served = zip();
        serve();
        NewTreeActivity activity = Robolectric.buildActivity(NewTreeActivity.class).setup().get();
        // The button opens a dialog whose custom view holds an EditText as its first child, where
        // the id is typed.
        activity.findViewById(R.id.new_download_shared).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(ID);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // On success the activity finishes and starts MainActivity, with the downloaded tree
        // loaded into Global.gedcom.
        await(() -> activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, Global.gedcom.getPeople().size());
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    static byte[] zip() throws Exception {
        // The asset path is relative, so the test must run from the module's directory.
        Gedcom gedcom = new ModelParser().parseGedcom(new File("src/main/assets/family.ged"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The entry's name without .json becomes the tree's title, as assertOpened checks.
            zip.putNextEntry(new ZipEntry("Rossi family.json"));
            zip.write(new JsonParser().toJson(gedcom).getBytes("UTF-8"));
            // Files under media/ end up in the tree's external files folder, where assertOpened
            // finds photo.jpg.
            zip.putNextEntry(new ZipEntry("media/photo.jpg"));
            zip.write(new byte[]{1, 2, 3});
        }
        return bytes.toByteArray();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times 20 ms, about ten seconds, running main-thread work each time, then
        // fails if the condition still does not hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    void assertOpened(TreesActivity trees) throws InterruptedException {
        // peek leaves the started intent in place for the check on the next line.
        await(() -> shadowOf(trees).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(trees).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, Global.gedcom.getPeople().size());
        assertEquals("Rossi family", Global.settings.getTree(Global.settings.openTree).title);
        assertArrayEquals(new String[]{"photo.jpg"}, trees.getExternalFilesDir("" + Global.settings.openTree).list());
        assertEquals(View.GONE, trees.findViewById(R.id.trees_progress).getVisibility());
        // A good download must not call the failure callback.
        assertEquals(0, failures.get());
    }

    @Test
    public void sharedTreeArrivesAndOpens() throws Exception {
        served = zip();
        assertOpened(start(true));
    }

    // A first run with the server given as a setting of the run and a shared tree's install referrer
    @Test
    public void firstRunDownloadsTheReferredTree() throws Exception {
        served = zip();
        serve();
        // The server URL is given as a system property while the setting is null, and the referrer
        // is set on ReferrerClient. Settings are not saved here, so the activity takes the
        // first-run path. Restoring both in finally keeps them out of other tests.
        System.setProperty("zalteto.server", Global.settings.server);
        Global.settings.server = null;
        ReferrerClient.referrer = ID;
        try {
            assertOpened(Robolectric.buildActivity(TreesActivity.class).setup().get());
        } finally {
            System.clearProperty("zalteto.server");
            ReferrerClient.referrer = null;
        }
    }

    @Test
    public void badZipOffersDownloadAgainAndUnzip() throws Exception {
        // Two bytes that are not a zip archive, so unpacking fails and a dialog offers choices.
        served = new byte[]{'n', 'o'};
        TreesActivity trees = start(true);
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, trees.findViewById(R.id.trees_progress).getVisibility());
        // The neutral button downloads again, this time getting the valid archive.
        served = zip();
        dialog.getButton(Dialog.BUTTON_NEUTRAL).performClick(); // Download again
        assertOpened(trees);
        // Unzip anyway: the archive already in the cache
        try (FileOutputStream out = new FileOutputStream(new File(trees.getExternalCacheDir(), ID + ".zip"))) {
            out.write(zip());
        }
        // The positive button unzips the archive already in the cache without downloading. That
        // adds a second tree, so there are 2 trees.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertOpened(trees);
        assertEquals(2, Global.settings.trees.size());
        // Cancelling the dialog is the one step in this test that calls the failure callback.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.get());
    }

    @Test
    public void unreachableServerCallsOnFailure() throws Exception {
        TreesActivity trees = start(false);
        // The failed connection leads to one callback and a toast, and nothing is opened.
        await(() -> failures.get() == 1);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(trees).getNextStartedActivity());
    }

    @Test
    public void treeWithSourcesSuggestsExpertMode() throws Exception {
        NewTreeActivity activity = Robolectric.buildActivity(NewTreeActivity.class).setup().get();
        Gedcom gedcom = new Gedcom();
        // run returns only when the coroutine ends, so the count is final here. With no sources
        // the callback runs at once.
        run(new SourcesCheckCoroutine(gedcom, activity, this::count, null));
        assertEquals(1, failures.get()); // no sources: at once
        gedcom.addSource(new Source());
        // With a source a dialog appears. The negative button leaves expert mode off and the
        // positive turns it on; both call the callback, bringing the count to 3.
        for (int button : new int[]{Dialog.BUTTON_NEGATIVE, Dialog.BUTTON_POSITIVE}) {
            run(new SourcesCheckCoroutine(gedcom, activity, this::count, null));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(button == Dialog.BUTTON_POSITIVE, Global.settings.expert);
        }
        assertEquals(3, failures.get());
        Dialog shown = ShadowDialog.getLatestDialog();
        run(new SourcesCheckCoroutine(gedcom, activity, this::count, null));
        assertSame(shown, ShadowDialog.getLatestDialog()); // expert: no dialog
        assertEquals(4, failures.get());
    }

    static void run(Function2<Object, Object, Object> body) throws InterruptedException {
        // Blocks the test thread until the coroutine body completes, so its effects can be checked
        // right after.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    /**
     * Returns Unit so that a method reference fits the Kotlin function type the coroutines take.
     */
    Unit count() {
        failures.incrementAndGet();
        return Unit.INSTANCE;
    }

    @Test
    public void toastsThenCallback() throws Exception {
        NewTreeActivity activity = Robolectric.buildActivity(NewTreeActivity.class).setup().get();
        // An OutOfMemoryError gets its own message about large files, and any other Error gets the
        // crash message.
        run(new ErrorToastCoroutine(new OutOfMemoryError(), activity, this::count, null));
        assertEquals(activity.getString(R.string.files_too_large), ShadowToast.getTextOfLatestToast());
        run(new ErrorToastCoroutine(new Error(), activity, this::count, null));
        assertEquals(activity.getString(R.string.app_crashed), ShadowToast.getTextOfLatestToast());
        // An exception's own message is shown when it has one; otherwise the crash message is
        // shown.
        run(new ExceptionToastCoroutine(activity, new Exception("Bad"), this::count, null));
        assertEquals("Bad", ShadowToast.getTextOfLatestToast());
        run(new ExceptionToastCoroutine(activity, new Exception(), this::count, null));
        assertEquals(activity.getString(R.string.app_crashed), ShadowToast.getTextOfLatestToast());
        run(new CallbackCoroutine(this::count, null));
        // The runnable form runs the given action. With null it runs nothing and does not throw,
        // so the total is 6: four toasts, one callback and one runnable.
        run(new RunnableCoroutine(failures::incrementAndGet, null));
        run(new RunnableCoroutine(null, null));
        assertEquals(6, failures.get());
    }
}
