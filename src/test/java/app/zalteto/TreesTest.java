/*
 * Covers storing trees through Trees, Settings and Global, and the screens that make a new tree.
 * The first test saves an added person into an imported tree and reads the count back from the
 * file and from reloaded settings. The second goes from the first-run dialog of TreesActivity to
 * NewTreeActivity and tries each way to get a tree: empty, example, imported file and backup. The
 * third checks that shown texts on three screens are not empty. ReferrerClient.referrer is a
 * static shared across tests, so it is cleared after each one.
 */
package app.zalteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.folg.gedcom.model.Person;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.zalteto.main.MainActivity;
import referrer.ReferrerClient;

// A stored tree: imported, opened, changed, saved back and read again; the ways to a new tree.
@RunWith(RobolectricTestRunner.class)
public class TreesTest {

    @Test
    public void storedTreeIsSavedAndReadBack() throws IOException {
        // A minimal GEDCOM: a header, one individual with a name, and a trailer.
        String ged = "0 HEAD\n0 @I1@ INDI\n1 NAME Anna /Verdi/\n0 TRLR\n";
        int id = Trees.importGedcom(new ByteArrayInputStream(ged.getBytes(StandardCharsets.UTF_8)), "Verdi");
        Trees.open(id);
        Person person = new Person();
        person.setId("I2");
        Global.gedcom.addPerson(person);
        Global.edited = true;
        // Saving must clear the edited flag and write both people to storage, so the tree file and
        // the person count in reloaded settings should each show 2.
        Trees.saveOpen();
        assertEquals(false, Global.edited);
        assertEquals(2, Trees.read(id).getPeople().size());
        assertEquals(2, Settings.load().getTree(id).persons);
        // The saved tree is also recorded as the open one.
        assertEquals(id, Settings.load().openTree);
    }

    @After
    public void noReferrer() {
        ReferrerClient.referrer = null;
    }

    // A first run's welcome goes on to NewTreeActivity, whose empty, example and imported trees open in MainActivity
    @Test
    public void welcomeLeadsToNewTrees() throws IOException {
        ReferrerClient.referrer = null;
        TreesActivity trees = Robolectric.buildActivity(TreesActivity.class).setup().get();
        // Idling lets the welcome dialog show before its positive button is clicked, and idling
        // again lets the click start the next screen.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(trees).getNextStartedActivity();
        assertEquals(NewTreeActivity.class.getName(), next.getComponent().getClassName());

        NewTreeActivity activity = Robolectric.buildActivity(NewTreeActivity.class, next).setup().get();
        activity.binding.newEmptyTree.performClick();
        // The dialog's custom frame holds the name field as its first child.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Empty");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(activity, "Empty", 0);

        activity = Robolectric.buildActivity(NewTreeActivity.class).setup().get();
        activity.binding.newDownloadExample.performClick();
        // The example tree is expected to open titled family with three people.
        assertOpened(activity, "family", 3);

        activity = Robolectric.buildActivity(NewTreeActivity.class).setup().get();
        activity.binding.newImportGedcom.performClick();
        // The file picker is captured so the test can answer it with a file holding two
        // individuals.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File ged = new File(activity.getCacheDir(), "Verdi.ged");
        try (FileWriter writer = new FileWriter(ged)) {
            writer.write("0 HEAD\n0 @I1@ INDI\n1 NAME Anna /Verdi/\n0 @I2@ INDI\n0 TRLR\n");
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(ged)));
        assertOpened(activity, "Verdi", 2);

        activity = Robolectric.buildActivity(NewTreeActivity.class).setup().get();
        activity.binding.newRecoverBackup.performClick();
        assertEquals(BackupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Checks that MainActivity was started and that the open tree has the given title and person
     * count, both in storage and in memory.
     */
    static void assertOpened(Activity activity, String title, int persons) throws IOException {
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(title, Global.settings.getTree(Global.settings.openTree).title);
        assertEquals(persons, Trees.read(Global.settings.openTree).getPeople().size());
        assertEquals(persons, Global.gedcom.getPeople().size());
    }

    // Every shown text of the new-tree, backup and settings screens has its word; the backup's controls stay
    // disabled; the expert switch is kept in the settings
    @Test
    public void noBlankViews() {
        assertWords(Robolectric.buildActivity(NewTreeActivity.class).setup().get().getWindow().getDecorView());
        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertWords(backup.getWindow().getDecorView());
        assertFalse(backup.findViewById(R.id.backup_button).isEnabled());
        assertFalse(backup.findViewById(R.id.backupSave_button).isEnabled());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertWords(settings.getWindow().getDecorView());
        settings.binding.settingsExpert.performClick();
        // Settings.load reads from storage, so the switch click must already have saved the flag.
        assertTrue(Settings.load().expert);
    }

    /**
     * Walks the shown views depth first and fails on the first TextView with empty text, buttons
     * and fields included; a hidden view's subtree is skipped, and view.toString names the failing
     * view.
     */
    static void assertWords(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) assertTrue(view.toString(), ((TextView) view).getText().length() > 0);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertWords(((ViewGroup) view).getChildAt(i));
    }
}
