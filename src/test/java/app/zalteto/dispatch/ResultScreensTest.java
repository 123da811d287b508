/*
 * Tests the screens whose activity results go through ResultDispatcher. Each test captures the
 * intent a screen launched for a result with Robolectric and answers it. Before every test, one
 * tree with id 1 is added to Global.settings, opened with an empty Gedcom and saved, so the
 * screens have an open tree and Trees.read(1) reads what they save. Covered are FileActivity
 * refreshing on an editor's OK, MediaFoldersActivity turning picked document trees into paths or
 * persisted uris, ListingActivity adding a picked file as a media record, and MainActivity's menu
 * item 0 loading the tree and showing the media list.
 */
package app.zalteto.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.UriPermission;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.ViewGroup;
import android.widget.TextView;

import org.folg.gedcom.model.Gedcom;
import org.folg.gedcom.model.Media;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import app.zalteto.FileActivity;
import app.zalteto.Global;
import app.zalteto.MediaFoldersActivity;
import app.zalteto.Settings;
import app.zalteto.Trees;
import app.zalteto.main.MainActivity;
import listing.ListingActivity;
import app.zalteto.listing.MediaListFragment;
import androidx.fragment.app.Fragment;

// The screens whose activity results ResultDispatcher handles, and the main menu's item 0.
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

    @Before
    public void openTree() throws IOException {
        // Tree id 1 is the tree every test reads back, and it names the external files folder the
        // media test checks.
        Global.settings.trees.add(new Settings.Tree(1, "Tree"));
        Global.settings.openTree = 1;
        Global.gedcom = new Gedcom();
        // Saving the empty Gedcom gives Trees.read(1) a file to read.
        Trees.saveOpen();
    }

    // Starts the screen's launcher (through a view click or its option 0) and answers it
    private static void answer(Activity activity, int resultCode, Intent data) {
        // Takes the latest launch for a result; receiveResult matches that intent to route the
        // answer to its request code.
        Intent launched = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(launched, resultCode, data);
    }

    private static void pick(Activity activity, Intent data) {
        // Item 0 of the options menu launches the picker, which is answered OK with the given
        // data.
        shadowOf(activity).clickMenuItem(0);
        answer(activity, Activity.RESULT_OK, data);
    }

    // ListingActivity opens the picker at once and goes back with its answer
    private static ListingActivity addMedia(Intent data) {
        ListingActivity activity = Robolectric.buildActivity(ListingActivity.class).setup().get();
        answer(activity, Activity.RESULT_OK, data);
        return activity;
    }

    /**
     * Writes the given number of zero bytes, so the size the screen shows is known in advance.
     */
    private static File write(File file, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void fileScreenRefreshesOnlyWhenTheEditorReturnsOk() throws IOException {
        File file = write(new File(Global.context.getCacheDir(), "note.txt"), 2);
        FileActivity activity = Robolectric.buildActivity(FileActivity.class, new Intent().setData(Uri.fromFile(file))).setup().get();
        TextView text = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The screen shows the file's name and its size in bytes.
        assertEquals("note.txt\n2 B", text.getText().toString());
        // The file grows to 5 bytes while the screen is open; only the OK answer below makes the
        // screen show the new size.
        write(file, 5);
        text.performClick();
        answer(activity, Activity.RESULT_CANCELED, null);
        assertEquals("note.txt\n2 B", text.getText().toString());
        text.performClick();
        answer(activity, Activity.RESULT_OK, null);
        assertEquals("note.txt\n5 B", text.getText().toString());
    }

    private static Intent tree(String authority, String documentId) {
        return new Intent().setData(DocumentsContract.buildTreeDocumentUri(authority, documentId));
    }

    @Test
    public void pickedFolderBecomesAPathOrIsRefused() {
        ActivityController<MediaFoldersActivity> screen = Robolectric.buildActivity(MediaFoldersActivity.class).setup();
        MediaFoldersActivity activity = screen.get();
        String files = activity.getExternalFilesDirs(null)[0].getAbsolutePath();
        // the app's external files are on the primary volume, as on a device
        String storage = files.substring(0, files.indexOf("/Android"));
        // With the storage directory set to that prefix, a primary: document id can be resolved
        // against it.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(storage));
        // external storage, primary volume: the path relative to the volume
        pick(activity, tree("com.android.externalstorage.documents", "primary:" + files.substring(storage.length() + 1) + "/Photos"));
        // downloads provider: a raw path
        pick(activity, tree("com.android.providers.downloads.documents", "raw:" + files + "/Scans"));
        // If files is S/Android/x, the first id reads primary:Android/x/Photos and resolves to
        // S/Android/x/Photos, while the raw: id already carries the absolute path. Both are kept
        // in pick order, in the screen and in the tree's settings.
        assertEquals(Arrays.asList(files + "/Photos", files + "/Scans"), activity.dirs);
        assertEquals(activity.dirs, Global.settings.getTree(1).dirs);
        pick(activity, tree("com.android.providers.downloads.documents", "raw:" + files + "/Scans"));
        // A folder that is already listed is refused with a toast, and the list stays at two.
        assertEquals("Already listed.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.dirs.size());
        // a folder outside the app's own, that the app cannot read
        pick(activity, tree("com.android.externalstorage.documents", "home:Family"));
        assertEquals("Could not read this position.", ShadowToast.getTextOfLatestToast());
        pick(activity, new Intent());
        // An answer with no data uri gets the cant_access_folder toast, and none of the refused
        // picks has kept a uri.
        assertEquals(activity.getString(app.zalteto.R.string.cant_access_folder), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.uris.isEmpty());
        // a folder of a provider that answers its type: kept as a readable uri and saved at once
        ShadowContentResolver.registerProviderInternal("app.zalteto.folders", new FolderProvider());
        // Cleared so the assertion below shows that the pick itself marked the settings as edited.
        Global.edited = false;
        Uri folder = DocumentsContract.buildTreeDocumentUri("app.zalteto.folders", "Family");
        pick(activity, new Intent().setData(folder));
        assertEquals(Arrays.asList(folder.toString()), Global.settings.getTree(1).uris);
        assertTrue(Global.edited);
        // The folder's read permission must be persisted; it is looked up at index 1 of the
        // persisted list.
        UriPermission kept = activity.getContentResolver().getPersistedUriPermissions().get(1);
        assertTrue(kept.getUri().equals(folder) && kept.isReadPermission());
        screen.pause();
        // After pause, the tree settings still hold the same paths.
        assertEquals(activity.dirs, Global.settings.getTree(1).dirs);
    }

    /**
     * Answers every query with one row holding the directory MIME type, so the pick is seen as a
     * folder; that row fits only a query for a single column.
     */
    public static class FolderProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[] {DocumentsContract.Document.MIME_TYPE_DIR});
            return cursor;
        }
        /**
         * No type is given here; the folder type comes only from the query row.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void pickedFileBecomesASavedMedia() throws IOException {
        File photo = write(new File(Global.context.getCacheDir(), "photo.jpg"), 3);
        ListingActivity activity = addMedia(new Intent().setData(Uri.fromFile(photo)));
        // The screen finishes once the picked file has been handled.
        assertTrue(activity.isFinishing());
        Media media = Global.gedcom.getMedia().get(0);
        assertEquals("M1", media.getId());
        assertEquals("FILE", media.getFileTag());
        assertEquals("photo.jpg", media.getFile());
        // The change record carries the default time zone id as a zone extension, both in memory
        // and after saving.
        assertEquals(java.util.TimeZone.getDefault().getID(), media.getChange().getExtension("zone"));
        assertEquals(1, Trees.read(1).getMedia().size());
        assertNotNull(Trees.read(1).getMedia().get(0).getChange().getExtension("zone"));
        // a file that can't be read: the record is made but the tree is not saved
        addMedia(new Intent().setData(Uri.fromFile(new File(photo.getParent(), "gone.jpg"))));
        // Ids keep counting from the records in memory, so M2 follows M1.
        assertEquals("M2", Global.gedcom.getMedia().get(1).getId());
        assertEquals(1, Trees.read(1).getMedia().size());
        addMedia(new Intent().setData(Uri.fromFile(photo)));
        // Picking the same name again copies the file as photo(1).jpg into the app's external
        // files folder 1, the open tree's id.
        assertEquals("photo(1).jpg", Global.gedcom.getMedia().get(2).getFile());
        assertTrue(Files.exists(new File(activity.getExternalFilesDir("1"), "photo(1).jpg").toPath()));
    }

    @Test
    public void mainMenuItemZeroShowsTheMediaListAfterReadingTheTree() throws InterruptedException {
        // With no tree in memory, MainActivity must read tree 1 from storage before the media list
        // can show.
        Global.gedcom = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(0);
        Fragment shown = null;
        // Polls up to 250 times, about five seconds in all, sleeping before each idle so that work
        // on other threads can finish.
        for (int i = 0; i < 250 && shown == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = activity.getSupportFragmentManager().findFragmentById(app.zalteto.R.id.main_fragment);
        }
        assertTrue(shown instanceof MediaListFragment);
        assertNotNull(Global.gedcom);
    }
}
