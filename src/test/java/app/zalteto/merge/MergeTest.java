/*
 * Drives a merge of two trees end to end through the merge screens under Robolectric, and checks
 * both the screens' state and the stored result. Each test imports the two GEDCOM texts as
 * separate trees with store, opens MergeActivity with the first tree as the open one, picks the
 * second tree on the choice screen and moves on to the match and result screens. screen must be
 * called after every click that navigates, because it runs the queued main-thread work before
 * reading the current destination. The only person found in both texts is John Smith, born 1900,
 * so the search yields one pair unless a test adds more.
 */
package app.zalteto.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.folg.gedcom.model.Gedcom;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.person.ui.FactsFragment;
import app.person.ui.SyncState;
import app.zalteto.Global;
import app.zalteto.R;
import app.zalteto.Trees;

// The merge of two small trees with one duplicate, through the merge screens
@RunWith(RobolectricTestRunner.class)
public class MergeTest {

    /**
     * In this tree John (I1) and Mary (I2) are the couple of family F1, and John has sex and birth
     * facts.
     */
    static final String FIRST = "0 HEAD\n0 @I1@ INDI\n1 NAME John /Smith/\n1 SEX M\n1 BIRT\n2 DATE 1900\n1 FAMS @F1@\n"
            + "0 @I2@ INDI\n1 NAME Mary /Brown/\n1 SEX F\n1 FAMS @F1@\n0 @F1@ FAM\n1 HUSB @I1@\n1 WIFE @I2@\n0 TRLR\n";
    /**
     * Here the same John is I2, with an occupation added, and is the father of Paul (I1) in this
     * tree's F1. After an annex, the first tree should hold John, Mary and Paul, with this F1
     * brought in as F2.
     */
    static final String SECOND = "0 HEAD\n0 @I1@ INDI\n1 NAME Paul /Smith/\n1 SEX M\n1 FAMC @F1@\n0 @I2@ INDI\n1 NAME John /Smith/\n"
            + "1 SEX M\n1 BIRT\n2 DATE 1900\n1 OCCU Baker\n1 FAMS @F1@\n0 @F1@ FAM\n1 HUSB @I2@\n1 CHIL @I1@\n0 TRLR\n";

    /**
     * Returns the id of the new tree, which is later set as Global.settings.openTree or read back
     * with Trees.read.
     */
    static int store(String gedcom, String title) throws IOException {
        return Trees.importGedcom(new ByteArrayInputStream(gedcom.getBytes()), title);
    }

    static Fragment screen(MergeActivity activity) {
        // Navigation and fragment transactions wait on the main looper, so they are run first;
        // without this the previous screen would still be returned.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Stops on the result screen after one merge click, and callers go on from there with screen.
     */
    static MergeActivity mergeUpToResult(int first, int second) {
        Global.settings.openTree = first;
        MergeActivity activity = Robolectric.buildActivity(MergeActivity.class).setup().get();
        ChoiceFragment choice = (ChoiceFragment) screen(activity);
        // The search stays disabled until a second tree is chosen.
        assertFalse(choice.binding.mergeSearchDuplicates.isEnabled());
        rowOf(choice.binding.mergeList, second).findViewById(R.id.merge_radio).performClick();
        choice.binding.mergeSearchDuplicates.performClick();
        MatchFragment match = (MatchFragment) screen(activity);
        // "1/1" is the first of one pair, the John Smith duplicate.
        assertEquals("1/1", match.binding.mergeCounter.getText().toString());
        assertEquals(View.GONE, match.binding.mergeAbort.getVisibility());
        match.binding.mergeMerge.performClick();
        return activity;
    }

    /**
     * Compares the title exactly, so the tree titled "Smith" is not taken for "Smith 2". A missing
     * row fails with the title as the message.
     */
    static View rowOf(LinearLayout list, int treeId) {
        String title = Global.settings.getTree(treeId).title;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.merge_title);
            if (text != null && text.getText().toString().equals(title)) return list.getChildAt(i);
        }
        throw new AssertionError(title);
    }

    static void waitFor(MergeActivity activity) throws InterruptedException {
        // Polls the shared state while it is ACTIVE, up to 100 times 50 ms, and runs main-thread
        // work between polls so the save's results reach the screens. When time runs out it
        // returns without failing, and the assertions that follow are what catch it.
        for (int i = 0; i < 100 && activity.viewModel.state.getValue() == SyncState.ACTIVE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void annexJoinsTheDuplicateAndFollowsTheState() throws Exception {
        int first = store(FIRST, "Smith"), second = store(SECOND, "Smith 2");
        MergeActivity activity = mergeUpToResult(first, second);
        ResultFragment result = (ResultFragment) screen(activity);
        // No merge mode is chosen yet, so saving is not offered.
        assertFalse(result.form.saveButton.isEnabled());
        result.form.annexRadio.performClick();
        assertTrue(result.form.saveButton.isEnabled());
        // Setting the state by hand shows how the form follows it. While ACTIVE every input is off
        // and the progress wheel shows; RESET turns them back on and hides the wheel.
        activity.viewModel.state.setValue(SyncState.ACTIVE);
        assertFalse(result.form.annexRadio.isEnabled() || result.form.titleField.isEnabled() || result.form.saveButton.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_wheel).getVisibility());
        activity.viewModel.state.setValue(SyncState.RESET);
        assertTrue(result.form.generateRadio.isEnabled() && result.form.titleField.isEnabled() && result.form.saveButton.isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_wheel).getVisibility());

        result.form.saveButton.performClick();
        waitFor(activity);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.merge_completed), ShadowToast.getTextOfLatestToast());
        // The annex writes into the first tree, so the result is read back by that id.
        Gedcom merged = Trees.read(first);
        assertEquals(3, merged.getPeople().size());
        // The three facts are sex, birth and the occupation taken from the second John.
        assertEquals(3, merged.getPerson("I1").getEventsFacts().size()); // John gains the occupation
        // The two families are F1 with Mary and F2, the family brought over with Paul.
        assertEquals(2, merged.getPerson("I1").getSpouseFamilyRefs().size());
        assertEquals("Paul Smith", merged.getFamily("F2").getChildren(merged).get(0).getNames().get(0).getDisplayValue().replace("/", "").trim());
        assertEquals("I1", merged.getFamily("F2").getHusbandRefs().get(0).getRef());
    }

    @Test
    public void generateMakesANewTree() throws Exception {
        int first = store(FIRST, "Smith"), second = store(SECOND, "Smith 2");
        MergeActivity activity = mergeUpToResult(first, second);
        // Going back and merging again must reach a working result screen a second time.
        activity.getOnBackPressedDispatcher().onBackPressed(); // Back to the pair, then on again
        ((MatchFragment) screen(activity)).binding.mergeMerge.performClick();
        ResultFragment result = (ResultFragment) screen(activity);
        result.form.generateRadio.performClick();
        result.form.titleField.setText("Smiths");
        result.form.saveButton.performClick();
        waitFor(activity);
        // The id of the tree made by the generate mode, kept by the view model.
        int created = activity.viewModel.createdTreeId;
        assertEquals("Smiths", Global.settings.getTree(created).title);
        assertEquals(3, Trees.read(created).getPeople().size());
        // The first tree keeps its 2 people, since generate writes a separate tree.
        assertEquals(2, Trees.read(first).getPeople().size());
    }

    /**
     * Looks up a person card inside the match screen by its container id, after the pending child
     * transactions have run.
     */
    static FactsFragment card(MatchFragment match, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return (FactsFragment) match.getChildFragmentManager().findFragmentById(id);
    }

    @Test
    public void eachPairShowsItsTwoPersons() throws Exception {
        // Adds Mary Brown to the second tree, so she pairs with the first tree's Mary and the
        // search gives two pairs. Her photo path names a folder that does not exist here, and only
        // its file name matches the PNG written next into the second tree's media folder.
        int first = store(FIRST, "Smith"), second = store(SECOND.replace("0 TRLR", "0 @I3@ INDI\n1 NAME Mary /Brown/\n1 SEX F\n"
                + "1 DEAT Y\n2 PLAC Rome\n2 CAUS Fever\n1 RESI\n2 ADDR Via Roma 1\n1 OBJE\n2 FILE C:\\photos\\mary.png\n0 TRLR"), "Smith 2");
        try (FileOutputStream out = new FileOutputStream(new File(Global.context.getExternalFilesDir(String.valueOf(second)), "mary.png"))) {
            // The bitmap is 4 by 4, so the width checked on the card identifies this file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Global.settings.openTree = first;
        MergeActivity activity = Robolectric.buildActivity(MergeActivity.class).setup().get();
        ChoiceFragment choice = (ChoiceFragment) screen(activity);
        rowOf(choice.binding.mergeList, second).findViewById(R.id.merge_radio).performClick();
        choice.binding.mergeSearchDuplicates.performClick();
        MatchFragment match = (MatchFragment) screen(activity);
        FactsFragment john = card(match, R.id.leftPerson);
        assertEquals("John Smith", john.binding.nameText.getText().toString());
        assertEquals(activity.getString(R.string.birth) + "\n1900", john.binding.subtitleText.getText().toString().trim());
        // the card's view made again on the same fragment lists the facts once
        match.getChildFragmentManager().beginTransaction().detach(john).commitNow();
        match.getChildFragmentManager().beginTransaction().attach(john).commitNow();
        assertEquals(activity.getString(R.string.birth) + "\n1900", john.binding.subtitleText.getText().toString().trim());
        // The right card is the second tree's John, whose facts end with the occupation.
        assertTrue(card(match, R.id.rightPerson).factsText.endsWith("<b>" + activity.getString(R.string.occupation) + "</b><br>Baker "));

        // After this click both cards show the Mary pair, as the assertions below check.
        match.binding.mergeKeep.performClick();
        FactsFragment left = card(match, R.id.leftPerson), right = card(match, R.id.rightPerson);
        assertEquals("", left.factsText); // Mary of the first tree has only her sex
        assertEquals(View.GONE, left.binding.subtitleText.getVisibility());
        assertEquals(View.GONE, left.binding.badgeView.getVisibility());
        // Death's value Y is shown as the yes text, followed by place and cause, and the residence
        // shows its address.
        assertEquals("<b>" + activity.getString(R.string.death) + "</b><br>" + activity.getString(R.string.yes) + " Rome Fever<br><b>"
                + activity.getString(R.string.residence) + "</b><br>Via Roma 1 ", right.factsText);
        assertEquals(View.VISIBLE, right.binding.badgeView.getVisibility());
        assertEquals("Mary Brown", right.binding.nameText.getText().toString());
        assertEquals(4, ((BitmapDrawable) right.binding.photoView.getDrawable()).getBitmap().getWidth()); // Her photo
        assertNull(left.binding.photoView.getDrawable());
    }
}
