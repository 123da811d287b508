/*
 * Drives MainActivity under Robolectric on a small GEDCOM tree that each test imports and opens
 * afresh, reaching the list screens through the drawer menu. Helpers select a screen and fetch the
 * fragment in R.id.main_fragment, count its rows in whichever adapter that screen uses, and poll
 * with await, because lists fill and saves complete some time after the action. Actions go through
 * the real toolbar menu, context menus, option sheets, dialogs and the person editor. Results are
 * checked in the on-screen lists and also in Global.gedcom or in the tree read back with
 * Trees.read.
 */
package app.zalteto.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.LinearLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.LastInsets;

import app.layout.DelegatingCallback;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.folg.gedcom.model.ChildRef;
import org.folg.gedcom.model.Family;
import org.folg.gedcom.model.Gedcom;
import org.folg.gedcom.model.Person;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.zalteto.Global;
import app.zalteto.NewRelativeDialog;
import app.zalteto.PersonEditorActivity;
import app.zalteto.R;
import app.zalteto.Trees;
import app.zalteto.main.MainActivity;

// The families list and the other list screens as MainActivity's drawer shows them.
@RunWith(RobolectricTestRunner.class)
public class FamilyListTest {

    /**
     * Five persons, with I5 having no name, and three families, of which F3 has no members. Two
     * sources, with S1 cited by I1's birth, and two submitters, with U1 named in HEAD. The counts
     * asserted below follow from this: 3 families, 5 persons, 3 events (two SEX facts and one
     * birth), 2 sources and 2 contacts.
     */
    static final String TREE = "0 HEAD\n1 SUBM @U1@\n0 @I1@ INDI\n1 NAME Giovanni /Rossi/\n1 SEX M\n1 BIRT\n2 DATE 1901\n2 PLAC Torino\n2 SOUR @S1@\n1 FAMS @F1@\n"
            + "0 @I2@ INDI\n1 NAME Maria /Bianchi/\n1 SEX F\n1 FAMS @F1@\n"
            + "0 @I3@ INDI\n1 NAME Luca /Rossi/\n1 FAMC @F1@\n1 FAMS @F2@\n0 @I4@ INDI\n1 NAME Anna /Verdi/\n1 FAMS @F2@\n0 @I5@ INDI\n"
            + "0 @F1@ FAM\n1 HUSB @I1@\n1 WIFE @I2@\n1 CHIL @I3@\n0 @F2@ FAM\n1 HUSB @I3@\n1 WIFE @I4@\n0 @F3@ FAM\n"
            + "0 @S1@ SOUR\n1 TITL Parish register\n0 @S2@ SOUR\n1 TITL Census\n0 @U1@ SUBM\n1 NAME Anna Verdi\n0 @U2@ SUBM\n1 NAME Ugo\n0 TRLR\n";
    /**
     * The activity under test, rebuilt in openTree before each test.
     */
    MainActivity main;

    @Before
    public void openTree() throws Exception {
        // Imports the text as a new tree and opens it. The tests then read that tree through
        // Global.gedcom and Global.settings.openTree.
        Trees.open(Trees.importGedcom(new ByteArrayInputStream(TREE.getBytes()), "Tree"));
        // setup() moves the activity through create, start and resume so that its binding and
        // menus exist.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    <T> T show(int menuId) {
        // Fires the drawer item as if it were tapped. The 50 ms idle lets the fragment transaction
        // commit before the lookup.
        main.binding.mainMenu.getMenu().performIdentifierAction(menuId, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The cast is unchecked, so the caller's expected type must match the screen, or a
        // ClassCastException surfaces at the assignment.
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep plus 20 ms of looper time, stopping at the first true.
        // The final assertion turns a timeout into a test failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    FamilyListFragment families() throws InterruptedException {
        FamilyListFragment fragment = show(R.id.menu_families);
        // The list is ready only when all three families are bound and the progress bar is GONE.
        await(() -> fragment.adapter.getItemCount() == 3 && fragment.binding.progress.getVisibility() == View.GONE);
        return fragment;
    }

    List<String> ids(FamilyListFragment fragment) {
        List<String> ids = new ArrayList<>();
        // Reads the filtered list in its displayed order, so callers can check both content and
        // sort.
        for (FamilyItem item : fragment.getFilteredFamilies()) ids.add(item.getFamily().getId());
        return ids;
    }

    @Test
    public void listsTheFamiliesOfTheOpenTree() throws Exception {
        FamilyListFragment fragment = families();
        assertEquals("3 families", main.getSupportActionBar().getTitle().toString());
        assertEquals(List.of("F1", "F2", "F3"), ids(fragment));
    }

    static int rows(Fragment fragment) {
        // The family list counts with getItemCount and the source list's adapter with getCount.
        // Every other screen is taken to have a RecyclerView as its root view.
        if (fragment instanceof FamilyListFragment) return ((FamilyListFragment) fragment).adapter.getItemCount();
        if (fragment instanceof SourceListFragment) return ((SourceListFragment) fragment).adapter.getCount();
        return ((RecyclerView) fragment.getView()).getAdapter().getItemCount();
    }

    @Test
    public void eachListSearchesFromTheToolbarByEveryWordAndBlankShowsAll() throws Exception {
        // The three arrays line up by index: each screen, a query that matches exactly one row on
        // it, and its row count when everything is shown.
        int[] lists = {R.id.menu_families, R.id.menu_persons, R.id.menu_events, R.id.menu_sources, R.id.menu_contacts};
        // The queries show that words match independently of case and that repeated spaces are
        // ignored. For example, "rossi  MARIA" only fits F1, whose two members carry one word
        // each.
        String[] queries = {"rossi  MARIA", "luca rossi", "birth torino", "parish register", "anna verdi"};
        int[] all = {3, 5, 3, 2, 2};
        for (int i = 0; i < lists.length; i++) {
            Fragment fragment = show(lists[i]);
            MenuItem item = main.binding.mainToolbar.getMenu().findItem(R.id.menu_search);
            assertTrue(item.expandActionView());
            SearchView search = (SearchView) item.getActionView();
            assertTrue(search.isShown());
            // Submitting narrows the list to a single row.
            search.setQuery(queries[i], true);
            await(() -> rows(fragment) == 1);
            // The blank query is only typed, not submitted, and still brings back every row, so
            // filtering follows the text as it changes.
            search.setQuery(" ", false);
            // Copied into a local so the lambda captures an effectively final value.
            int count = all[i];
            await(() -> rows(fragment) == count);
        }
    }

    static List<String> texts(Fragment fragment) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = (RecyclerView) fragment.getView();
        // Reads only the children laid out on screen, each taken to be a TextView. With this small
        // tree every row fits.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i)).getText().toString());
        return texts;
    }

    @Test
    public void personsAreNamedOneWayAndEventsShowTheirFacts() throws Exception {
        // I5 has no NAME, so it shows the placeholder. Events show the fact's label followed by
        // its value lines, with the date before the place for the birth.
        assertEquals(List.of("Giovanni Rossi", "Maria Bianchi", "Luca Rossi", "Anna Verdi", "[No name]"), texts(show(R.id.menu_persons)));
        assertEquals(List.of("Sex\nM", "Birth\n1901\nTorino", "Sex\nF"), texts(show(R.id.menu_events)));
        NewRelativeDialog dialog = new NewRelativeDialog(Global.gedcom.getPerson("I1"), true, null);
        dialog.show(main.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the partner option fills the family spinner. Its second entry offers a new
        // family for I1, labelled with his displayed name.
        dialog.getDialog().findViewById(R.id.newRelative_partner).performClick();
        assertEquals("New family of Giovanni Rossi", dialog.relativeSpinner.getAdapter().getItem(1).toString());
    }

    @Test
    public void sortAskedTwiceReversesAndIsSavedIntoTheTree() throws Exception {
        FamilyListFragment fragment = families();
        SubMenu sort = main.binding.mainToolbar.getMenu().findItem(R.id.menu_sort).getSubMenu();
        // The sort choices are submenu items with ids 2 (ID) and 3 (Name).
        assertEquals("ID", sort.findItem(2).getTitle().toString());
        assertEquals("Name", sort.findItem(3).getTitle().toString());
        // The first pick of ID keeps F1, F2, F3 ascending, and picking it again reverses the
        // order.
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(2));
        assertEquals(List.of("F1", "F2", "F3"), ids(fragment));
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(2));
        assertEquals(List.of("F3", "F2", "F1"), ids(fragment));
        // The reversed order is written into the family list of Global.gedcom itself, not only
        // into the displayed list.
        assertEquals("F3", Global.gedcom.getFamilies().get(0).getId());
    }

    @Test
    public void fabAddsAFamily() throws Exception {
        // The tap creates a family. The fragment is then fetched again from the container rather
        // than reused.
        families().binding.fab.fab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        FamilyListFragment fragment = (FamilyListFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        await(() -> fragment.adapter.getItemCount() == 4);
        // The stored tree gets the new family at the end, with the next id after F3.
        assertEquals("F4", Trees.read(Global.settings.openTree).getFamilies().get(3).getId());
    }

    // Long-presses the row of a family and picks a context menu item; gives the dialog it opens
    AlertDialog contextItem(FamilyListFragment fragment, int row, int item) {
        // A context menu filled by the row's own createContextMenu, as a long press would fill it.
        ContextMenuBuilder menu = new ContextMenuBuilder(main);
        fragment.binding.list.getChildAt(row).createContextMenu(menu);
        assertEquals(main.getString(R.string.delete), menu.findItem(1).getTitle().toString());
        // The chosen item goes through the activity's menu dispatch with FEATURE_CONTEXT_MENU.
        main.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, menu.findItem(item));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void editIdInExpertMode() throws Exception {
        // Expert mode is switched on before the list opens, and item 0 of the row's menu then
        // opens the id editor used below.
        Global.settings.expert = true;
        FamilyListFragment fragment = families();
        AlertDialog dialog = contextItem(fragment, 0, 0);
        ((TextView) dialog.findViewById(R.id.edit_id_input_field)).setText("F9");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Renaming F1 to F9 must also rewrite the references to it, so I1's spouse family ref now
        // reads F9.
        await(() -> ids(fragment).contains("F9"));
        assertEquals("F9", Global.gedcom.getPerson("I1").getSpouseFamilyRefs().get(0).getRef());
    }

    @Test
    public void deleteAsksTheConfirmationThatFits() throws Exception {
        FamilyListFragment fragment = families();
        // Row 1 is F2, which has members, so the dialog asks with really_delete_family.
        AlertDialog dialog = contextItem(fragment, 1, 1);
        assertEquals(main.getString(R.string.really_delete_family), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> fragment.adapter.getItemCount() == 2);
        // Deleting F2 unlinks I3 as a spouse, leaving I3 only as a child of F1.
        assertTrue(Global.gedcom.getPerson("I3").getSpouseFamilyRefs().isEmpty());
        // the unlinked member's change date is stamped with its zone, and stored
        assertEquals(java.util.TimeZone.getDefault().getID(), Global.gedcom.getPerson("I3").getChange().getExtension("zone"));
        // The zone stamp also reaches the saved file read back from disk.
        assertNotNull(Trees.read(Global.settings.openTree).getPerson("I3").getChange().getExtension("zone"));
        // Row 1 is now F3, which has no members, so the plain sure_delete message is asked
        // instead.
        dialog = contextItem(fragment, 1, 1);
        assertEquals(main.getString(R.string.sure_delete), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> fragment.adapter.getItemCount() == 1);
        // Only F1 is left.
        assertEquals(List.of("F1"), ids(fragment));
    }

    @Test
    public void delegatingCallbackLibraryPieces() throws Exception {
        View fab = LayoutInflater.from(main).inflate(R.layout.fab, null);
        // Binding the inflated R.layout.fab gives a callback with kind 16.
        assertEquals(16, DelegatingCallback.bindFab(fab).kind);
        try {
            // A layout without the fab id fails with a NullPointerException whose message ends in
            // the missing id's name.
            DelegatingCallback.bindFab(new LinearLayout(main));
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("id/fab"));
        }
        // Kind 1 given a class and kind 2 given a no-argument constructor both create a new
        // instance on construct(). The String constructor gives the empty string.
        assertTrue(new DelegatingCallback(1, StringBuilder.class).construct() instanceof StringBuilder);
        assertEquals("", new DelegatingCallback(2, String.class.getConstructor()).construct());
        Object[] result = new Object[1];
        // Kind 0 around a continuation: onDataReady with null data resumes the continuation with a
        // failure wrapping FileNotFoundException, which result[0] captures.
        new DelegatingCallback(0, new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object value) {
                result[0] = value;
            }
        }).onDataReady(null);
        assertTrue(((Result.Failure) result[0]).exception instanceof FileNotFoundException);
        DrawerLayout drawer = main.binding.mainLayout;
        // The drawer is opened at once, without animation, before kind 5 is asked to perform on
        // the menu view. The call returns true.
        drawer.openDrawer(main.binding.mainMenu, false);
        assertTrue(new DelegatingCallback(5, drawer).perform(main.binding.mainMenu, null));
        CollapsingToolbarLayout toolbar = new CollapsingToolbarLayout(main);
        toolbar.setFitsSystemWindows(true);
        // A top system inset of 24 on a toolbar that fits system windows.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        // The returned insets have their top consumed to 0, while LastInsets keeps the original
        // insets for the toolbar.
        assertEquals(0, new DelegatingCallback(0, toolbar).onApplyWindowInsets(toolbar, insets).getSystemWindowInsetTop());
        assertEquals(insets, LastInsets.get(toolbar));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog latest() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    // Taps a row, then the choice of the options sheet it opens
    static void choose(View row, Fragment list, int choice) {
        // The tap opens an options sheet as a child fragment, and idling lets it attach before its
        // views are read.
        row.performClick();
        idle();
        ((ViewGroup) list.getChildFragmentManager().getFragments().get(0).requireView()).getChildAt(choice).performClick();
    }

    <T> T shown() {
        // Idles first so that any pending change of the main fragment has happened, then fetches
        // that fragment with an unchecked cast.
        idle();
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    @Test
    public void personSourceAndContactAreDeletedFromTheirLists() throws Exception {
        PersonListFragment persons = show(R.id.menu_persons);
        // Rows follow tree order, I1 to I5, so row 3 is I4.
        choose(((RecyclerView) persons.requireView()).getChildAt(3), persons, 2); // Anna: delete
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Her family kept only Luca: delete it too
        // Five persons minus I4 leaves 4 rows in the refreshed list.
        assertEquals(4, this.<PersonListFragment>shown().adapter.getItemCount());
        Gedcom stored = Trees.read(Global.settings.openTree);
        // Both deletions reach the saved file.
        assertNull(stored.getPerson("I4"));
        assertNull(stored.getFamily("F2"));

        SourceListFragment sources = show(R.id.menu_sources);
        ListView list = (ListView) sources.requireView();
        // The source list is a ListView, so the row is tapped with performItemClick rather than a
        // click on the view.
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        ((ViewGroup) sources.getChildFragmentManager().getFragments().get(0).requireView()).getChildAt(0).performClick();
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting S1 leaves one source.
        assertEquals(1, this.<SourceListFragment>shown().adapter.getCount());
        ContactListFragment contacts = show(R.id.menu_contacts);
        // Row 0 is U1, the submitter that HEAD refers to.
        choose(((RecyclerView) contacts.requireView()).getChildAt(0), contacts, 0);
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One contact is left.
        assertEquals(1, this.<ContactListFragment>shown().adapter.getItemCount());
        // The stored tree is polled because the last deletions may be saved after the screens
        // update. A read that fails midway counts as not done yet.
        await(() -> {
            try {
                Gedcom tree = Trees.read(Global.settings.openTree);
                Person cited = tree.getPerson("I1"); // Its birth cited the deleted source
                // Deleting S1 and U1 must also clear what pointed at them, namely the HEAD
                // submitter ref and I1's birth citation. I1 also gets a change record.
                return tree.getSources().size() == 1 && tree.getSubmitters().size() == 1 && tree.getHeader().getSubmitterRef() == null
                        && cited.getEventsFacts().get(0).getSourceCitations().isEmpty() && cited.getChange() != null;
            } catch (Exception e) {
                return false;
            }
        });
    }

    // Fills the person editor that the new-relative dialog opened and saves
    void edit(String given, String surname, int sex) {
        idle();
        // The dialog started the editor with an intent, and that same intent builds the editor
        // activity here.
        PersonEditorActivity editor = Robolectric.buildActivity(PersonEditorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((TextView) editor.findViewById(R.id.nome)).setText(given);
        ((TextView) editor.findViewById(R.id.cognome)).setText(surname);
        // The sex argument is a view id, clicked to pick the sex before saving.
        editor.findViewById(sex).performClick();
        editor.findViewById(R.id.edita_salva).performClick();
        // Saving finishes the editor. A refused save would leave it open and fail here.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void newChildAndPartnerThroughTheDialogAndTheEditor() throws Exception {
        PersonListFragment persons = show(R.id.menu_persons);
        choose(((RecyclerView) persons.requireView()).getChildAt(3), persons, 0); // Anna: new relative
        AlertDialog dialog = latest();
        dialog.findViewById(R.id.newRelative_child).performClick(); // In her family F2, offered first
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        edit("Rita", "Rossi", R.id.sesso2);
        choose(((RecyclerView) persons.requireView()).getChildAt(2), persons, 0); // Luca: new relative
        dialog = latest();
        dialog.findViewById(R.id.newRelative_partner).performClick();
        ((Spinner) dialog.findViewById(R.id.newRelative_families)).setSelection(1); // A new family of his
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        edit("Marta", "", R.id.sesso2);
        Gedcom stored = Trees.read(Global.settings.openTree);
        // Names are stored in GEDCOM form, with the surname between slashes. The new child is the
        // first child of F2.
        assertEquals("Rita /Rossi/", stored.getFamily("F2").getChildren(stored).get(0).getNames().get(0).getValue());
        Family family = stored.getFamily("F4");
        // The new family F4 has I3 as husband and the new person as wife. An empty surname adds no
        // slashes.
        assertEquals("I3", family.getHusbands(stored).get(0).getId());
        assertEquals("Marta", family.getWives(stored).get(0).getNames().get(0).getValue());
        // Five persons plus the two new ones makes 7.
        assertEquals(7, this.<PersonListFragment>shown().adapter.getItemCount());
    }

    @Test
    public void anExistingPersonIsLinkedAsParentThroughChooseMode() throws Exception {
        PersonListFragment persons = show(R.id.menu_persons);
        choose(((RecyclerView) persons.requireView()).getChildAt(3), persons, 1); // Anna: link a person
        AlertDialog dialog = latest();
        dialog.findViewById(R.id.newRelative_parent).performClick();
        ((Spinner) dialog.findViewById(R.id.newRelative_families)).setSelection(1); // An existing family of the parent
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming starts a second MainActivity for a result, from which the person is picked.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        // That activity is built from the captured intent, so it shows the person list to choose
        // from.
        MainActivity chooser = Robolectric.buildActivity(MainActivity.class, asked).setup().get();
        idle();
        PersonListFragment list = (PersonListFragment) chooser.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        ((RecyclerView) list.requireView()).getChildAt(0).performClick(); // Giovanni
        assertTrue(chooser.isFinishing());
        // The chooser's result intent is fed back to the first activity, which then links the
        // chosen person.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        Gedcom stored = Trees.read(Global.settings.openTree);
        // I1 was the parent picked, and spinner entry 1 was his existing family F1, so I4 joins I3
        // as a child of F1, in that order.
        assertEquals(List.of("I3", "I4"), stored.getFamily("F1").getChildRefs().stream().map(ChildRef::getRef).toList());
        assertEquals("F1", stored.getPerson("I4").getParentFamilyRefs().get(0).getRef());
    }
}
