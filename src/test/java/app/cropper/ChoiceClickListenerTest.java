/*
 * Exercises ChoiceClickListener, whose first constructor argument picks what a click does, both
 * directly and through the dialogs that create it. Type 0 maps choice 0 to the camera and choice 1
 * to the gallery. Type 3 runs a DispatchRunnable, and type 5 enables a button. The dialog tests
 * parse the bundled GEDCOM asset into Global.gedcom and follow a click to the activity started,
 * the app locale or the deleted family.
 */
package app.cropper;

import app.zalteto.ProgressView;
import app.zalteto.tasks.DispatchRunnable;
import org.robolectric.RuntimeEnvironment;
import android.view.View;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.*;

import androidx.appcompat.app.*;

import com.canhub.cropper.CropImageActivity;

import org.folg.gedcom.model.*;
import org.folg.gedcom.parser.ModelParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.*;

import app.zalteto.*;
import app.zalteto.main.MainActivity;
import app.zalteto.profile.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import family.FamilyFragment;

// Each type of ChoiceClickListener, with the object it expects, from the dialog that builds it.
@RunWith(RobolectricTestRunner.class)
public class ChoiceClickListenerTest {

    /**
     * Flushes the main looper first, because the dialog is shown from posted work.
     */
    static AlertDialog latest() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void imageSourceCameraFirst() {
        List<Object> sources = new ArrayList<>();
        Function1<CropImageActivity.Source, Unit> open = source -> {
            sources.add(source);
            return Unit.INSTANCE;
        };
        // The dialog argument is null, so for this type the listener must not touch it.
        new ChoiceClickListener(0, open).onClick(null, 0);
        new ChoiceClickListener(0, open).onClick(null, 1);
        assertEquals(List.of(CropImageActivity.Source.CAMERA, CropImageActivity.Source.GALLERY), sources);
    }

    Gedcom openTree() throws Exception {
        // The path is relative to the working directory of the test run, and the indexes must be
        // built before lookups such as getPerson("I3") work.
        Global.gedcom = new ModelParser().parseGedcom(new File("src/main/assets/family.ged"));
        Global.gedcom.createIndexes();
        return Global.gedcom;
    }

    @Test
    public void newRelativeOpensEditorOrChooser() throws Exception {
        Gedcom gedcom = openTree();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        for (boolean creatingNew : new boolean[]{true, false}) {
            new NewRelativeDialog(gedcom.getPerson("I3"), creatingNew, null).show(profile.getSupportFragmentManager(), null);
            AlertDialog dialog = latest();
            // The positive button stays disabled until a relation has been picked.
            assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled()); // No relation yet
            dialog.findViewById(R.id.newRelative_parent).performClick();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // A new person opens the editor directly, while choosing an existing one starts
            // MainActivity for a result with choosePerson set to true.
            Intent intent = creatingNew ? shadowOf(profile).getNextStartedActivity()
                    : shadowOf(profile).getNextStartedActivityForResult().intent;
            assertEquals((creatingNew ? PersonEditorActivity.class : MainActivity.class).getName(), intent.getComponent().getClassName());
            assertEquals("I3", intent.getStringExtra("app.zalteto.personId"));
            // Picking the parent option passes relation 1 and the family F1 of person I3.
            assertEquals(1, intent.getIntExtra("app.zalteto.relation", 0));
            assertEquals("F1", intent.getStringExtra("app.zalteto.familyId"));
            assertEquals(!creatingNew, intent.getBooleanExtra("choosePerson", false));
        }
    }

    @Test
    public void languageBecomesTheAppLocale() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.settingsLanguage.performClick();
        AlertDialog dialog = latest();
        ListView list = dialog.getListView();
        // Clicking item 1 must set the app locale to "en" and close the dialog.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmedActionRuns() {
        ProgressView progress = new ProgressView(RuntimeEnvironment.getApplication(), null);
        new ChoiceClickListener(3, new DispatchRunnable(15, progress)).onClick(null, 0);
        // Running the action leaves the progress view hidden.
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void familyDeletedAfterConfirmation() throws Exception {
        Gedcom gedcom = openTree();
        Global.settings.trees.add(new Settings.Tree(1, "Rossi"));
        // Tree 1 is registered and open, so the deletion is saved to the file that Trees.read(1)
        // loads.
        Global.settings.openTree = 1;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Family family = gedcom.getFamily("F1");
        FamilyFragment fragment = new FamilyFragment(family);
        host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.delete();
        latest().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(gedcom.getFamily("F1"));
        // Deleting the family also removes the parent-family reference from its child I3 and
        // detaches the fragment.
        assertTrue(gedcom.getPerson("I3").getParentFamilyRefs().isEmpty());
        assertTrue(Trees.read(1).getFamilies().isEmpty());
        assertFalse(fragment.isAdded());
    }

    @Test
    public void otherTypesEnableTheButton() {
        Button button = new Button(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        button.setEnabled(false);
        // Any type other than the ones above only enables the view it was given.
        new ChoiceClickListener(5, button).onClick(null, 0);
        assertTrue(button.isEnabled());
    }
}
