/*
 * Robolectric tests that build the app's screens around one small GEDCOM tree and check what each
 * operation run through DispatchRunnable does. The checks cover the tree, the step memory, the
 * dialogs, toasts and whether the activity finishes. Most tests start with openTree, so
 * Global.gedcom holds family F1 with I1 as husband and I2 as child. Each test builds its screen,
 * sets the fields the operation reads and invokes DispatchRunnable with a number and that screen.
 * It checks the effects that happen at once, then clicks a dialog button and idles the main looper
 * to check the effects that come only after the answer.
 */
package app.zalteto.tasks

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.person.ui.SyncState
import app.zalteto.FileActivity
import app.zalteto.Global
import app.zalteto.Trees
import app.zalteto.main.MainActivity
import app.zalteto.merge.MergeActivity
import app.zalteto.profile.ProfileActivity
import app.zalteto.R
import fragments.DetailsFragment
import fragments.FamilyOptionsFragment
import fragments.ItemOptionsFragment
import profilefragments.MemberOptionsFragment
import java.io.File
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenu
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import steps.StepMemory

// The tree operations that DispatchRunnable runs for the app's screens
@RunWith(RobolectricTestRunner::class)
class TreeOperationsTest {
    companion object {
        /**
         * Two people and one family: I1 is F1's husband, I2 its child with a birth event, and both
         * link a media object with the same FILE path and title.
         */
        const val GED = "0 HEAD\n1 CHAR UTF-8\n0 @I1@ INDI\n1 NAME Ugo /Neri/\n1 FAMS @F1@\n1 OBJE\n2 FILE photos\\ugo.jpg\n" +
            "2 TITL Portrait\n0 @I2@ INDI\n1 NAME Ada /Neri/\n1 FAMC @F1@\n1 BIRT\n2 OBJE\n3 FILE photos\\ugo.jpg\n" +
            "3 TITL Portrait\n0 @F1@ FAM\n1 HUSB @I1@\n1 CHIL @I2@\n0 TRLR\n"

        /**
         * Each call imports one more copy of GED and opens it, returning the id that Trees.file
         * and Global.settings.getTree take.
         */
        fun openTree(): Int = Trees.importGedcom(GED.byteInputStream(), "Neri").also { Trees.open(it) }

        /**
         * Runs the work posted to the main looper so far; under Robolectric's paused looper,
         * dialog clicks and fragment transactions posted there wait for this.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /**
         * Fails if no dialog was shown or the latest one is not an AlertDialog.
         */
        fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun deletingAFamilyUnlinksItsMembers() {
        openTree()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = FamilyOptionsFragment()
        sheet.selected = Global.gedcom.getFamily("F1")
        sheet.show(main.supportFragmentManager, null)
        // show only schedules its transaction, so the looper must run before the sheet is
        // attached.
        idle()
        // The operation is invoked directly, not from a menu item, and must both remove F1 and
        // clear I1's spouse family link.
        DispatchRunnable(18, sheet).invoke()
        assertTrue(Global.gedcom.families.isEmpty())
        assertTrue(Global.gedcom.getPerson("I1").spouseFamilyRefs.isEmpty())
    }

    @Test
    fun backFromAProfileStepsBackInTheMemory() {
        openTree()
        StepMemory.setFirst(Global.gedcom.getPerson("I1"))
        // Two steps, so going back has exactly one to drop.
        StepMemory.add(Global.gedcom.getPerson("I2"))
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf(Global.gedcom.getPerson("I1")), StepMemory.steps.map { it.item })
        assertTrue(profile.isFinishing)
    }

    @Test
    fun deletingTheProfilePersonGoesBackAfterTheDialogEvenOnNo() {
        openTree()
        StepMemory.setFirst(Global.gedcom.getPerson("I1"))
        StepMemory.add(Global.gedcom.getPerson("I2"))
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The person is removed at once, before the dialog is answered, while the screen stays
        // open until then.
        DispatchRunnable(27, profile).invoke()
        assertNull(Global.gedcom.getPerson("I2"))
        assertFalse(profile.isFinishing)
        // Even the negative answer ends the screen once its handler has run on the looper.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(profile.isFinishing)
        assertEquals(listOf(Global.gedcom.getPerson("I1")), StepMemory.steps.map { it.item }) // Only the deleted person's step went
        // F1 stays, still holding I1, after losing its only child; the next check reads the tree
        // through Trees.read rather than Global.gedcom.
        assertEquals(1, Global.gedcom.families.size)
        assertNotNull(Trees.read(Global.settings.openTree).getFamily("F1").change) // The family it left is stamped
    }

    @Test
    fun abortingAMergeDeletesTheCreatedTreeOnce() {
        openTree()
        // A second import gives a real tree file for the view model to treat as the one the merge
        // created.
        val created = Trees.importGedcom(GED.byteInputStream(), "Merged")
        val merge = Robolectric.buildActivity(MergeActivity::class.java).setup().get()
        // The view model is set as during a merge: an active job and state, and the created tree
        // also set as the second tree.
        val job = Job()
        merge.viewModel.coroutine = job
        merge.viewModel.state.value = SyncState.ACTIVE
        merge.viewModel.createdTreeId = created
        merge.viewModel.secondNum.value = created
        merge.navController.navigate(R.id.resultFragment)
        // Back from the result screen must abort the merge: back to the choice screen, job
        // cancelled, state quiet, created tree forgotten and its file and settings entry gone.
        merge.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.choiceFragment, merge.navController.currentDestination!!.id)
        assertTrue(job.isCancelled)
        assertEquals(SyncState.QUIET, merge.viewModel.state.value)
        assertEquals(0, merge.viewModel.createdTreeId)
        assertFalse(Trees.file(created).exists())
        assertNull(Global.settings.getTree(created))
        val next = Trees.importGedcom(GED.byteInputStream(), "Next") // The same id again
        // createdTreeId is now 0, so running this operation again must not delete the new tree
        // that reused the id.
        DispatchRunnable(24, merge).invoke()
        assertTrue(Trees.file(next).exists())
    }

    @Test
    fun deletingTheOpenedFileFinishesOnlyWhenDeleted() {
        // A real file, so the first delete can succeed and a second one on the same path must
        // fail.
        val file = File.createTempFile("tree", ".ged")
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(file))
        val activity = Robolectric.buildActivity(FileActivity::class.java, intent).setup().get()
        assertTrue(activity.supportActionBar!!.isShowing) // where its options are offered
        val menu = RoboMenu(activity)
        // RoboMenu lets the options be created and picked without a real menu; the first item must
        // be delete.
        activity.onCreateOptionsMenu(menu)
        assertEquals(activity.getString(R.string.delete), menu.getItem(0).title)
        activity.onOptionsItemSelected(menu.getItem(0))
        // Confirming, then idling so any work the click posted has run before the file is checked.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(file.exists())
        assertEquals("File deleted.", ShadowToast.getTextOfLatestToast())
        assertTrue(Global.edited && activity.isFinishing)
        val again = Robolectric.buildActivity(FileActivity::class.java, intent).setup().get()
        // A second activity on the now missing file: the invoked operation shows the failure toast
        // and leaves this screen open.
        DispatchRunnable(13, again).invoke()
        assertEquals("Unable to delete file.", ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
    }

    @Test
    fun theOtherScreensDeleteTheirRecords() {
        openTree()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val details = DetailsFragment()
        // commitNow attaches the fragment at once, so its fields can be set without idling.
        main.supportFragmentManager.beginTransaction().add(R.id.main_fragment, details).commitNow()
        details.person = Global.gedcom.getPerson("I2")
        details.items.addAll(Global.gedcom.people)
        details.rows.addAll(listOf("Ugo", "Ada"))
        // Two rows for two people, with the second selected.
        details.position = 1
        // Removing position 1 deletes I2 and its row, leaving one row.
        DispatchRunnable(23, details).invoke()
        assertEquals(listOf("Ugo"), details.rows)
        assertNull(Global.gedcom.getPerson("I2"))
        latestDialog().dismiss()
        // Run on the main activity, the operation must leave a DetailsFragment in main_fragment
        // once the looper has run.
        DispatchRunnable(21, main).invoke()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_fragment) is DetailsFragment)

        val member = MemberOptionsFragment()
        member.selected = Global.gedcom.getPerson("I1")
        member.family = Global.gedcom.getFamily("F1")
        member.show(main.supportFragmentManager, null)
        idle()
        // I2 is already gone, so removing I1 empties the people at once; F1 goes only after the
        // dialog is confirmed.
        DispatchRunnable(28, member).invoke()
        assertTrue(Global.gedcom.people.isEmpty())
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(Global.gedcom.families.isEmpty())

        // A fresh import brings F1 back for the item sheet.
        openTree()
        val item = ItemOptionsFragment()
        item.selection = ItemOptionsFragment.Selection(Global.gedcom.getFamily("F1"))
        item.show(main.supportFragmentManager, null)
        idle()
        DispatchRunnable(22, item).invoke()
        assertTrue(Global.gedcom.families.isEmpty())
    }
}
