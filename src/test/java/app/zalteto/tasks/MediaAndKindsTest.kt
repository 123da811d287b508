/*
 * Tests media records shared by several holders: merging equal media into one record, then
 * showing, choosing, unsharing and deleting it. The tests go through MediaUtils, the media list,
 * the media screen and the options sheet, and also make single checks on many small
 * DispatchRunnable kinds. Trees come from openTree in TreeOperationsTest; in that tree person I1
 * and an event of I2 each hold an equal local media, as the first test shows. Screens save in the
 * background, so tests wait on Global.edited with saved and reset it before the next wait.
 * holdBackground lets a test decide when such a save may start.
 */
package app.zalteto.tasks

import android.app.Activity
import android.content.Context
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import com.bumptech.glide.Glide
import glideengine.EngineCaches
import imagesource.DiskCacheLookup
import imagesource.MemoryCacheLookup
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.concurrent.thread
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.zalteto.BackupActivity
import app.zalteto.Global
import app.zalteto.ProgressView
import app.zalteto.detail.MediaActivity
import app.zalteto.listing.MediaListFragment
import app.zalteto.R
import app.zalteto.Trees
import android.content.DialogInterface
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.zalteto.visitor.MediaPhotoSource
import java.util.TimeZone
import listing.ListingActivity
import app.zalteto.main.MainActivity
import app.zalteto.media.MediaUtils
import app.zalteto.tasks.TreeOperationsTest.Companion.idle
import app.zalteto.tasks.TreeOperationsTest.Companion.latestDialog
import app.zalteto.tasks.TreeOperationsTest.Companion.openTree
import app.zoom.ResetParamsDiffResult
import diagram.DiagramView
import java.io.File
import java.net.URLClassLoader
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profilefragments.MediaOptionsFragment
import visitors.MediaReferences
import zip.ResourceLoader

// The media jobs (share, un-share, caption, open or pick, delete) and the small kinds of DispatchRunnable
@RunWith(RobolectricTestRunner::class)
class MediaAndKindsTest {

    @Test
    fun equalMediaAreSharedShownAndUnshared() {
        openTree()
        val media = Global.gedcom.getPerson("I1").media[0]
        // Gathers the tree's equal media into one shared record. The returned records are that
        // media and every holder that now points to it.
        val records = MediaUtils.mergeMedia(media)
        assertEquals("M1", media.id)
        // The shared record is the very object passed in, now with the id M1.
        assertSame(media, Global.gedcom.media.single())
        // There are two references: one from I1 and one from I2's event.
        assertEquals(2, MediaReferences(Global.gedcom, media, false).count)
        assertEquals(setOf(Global.gedcom.getPerson("I1"), Global.gedcom.getPerson("I2"), media), records.toSet())
        // Expert mode makes the title show the file name under the caption, while the number field
        // shows the count of references.
        Global.settings.expert = true
        val title = TextView(Global.context)
        val number = TextView(Global.context)
        MediaUtils.showMediaTitle(media, title, number)
        assertEquals("Portrait\nugo.jpg", title.text.toString())
        assertEquals("2", number.text.toString())

        // Deleting the shared record gives each holder back its own local media with the same file
        // and no id.
        MediaUtils.deleteMedia(media)
        assertTrue(Global.gedcom.media.isEmpty())
        val first = Global.gedcom.getPerson("I1").media[0]
        val second = Global.gedcom.getPerson("I2").eventsFacts[0].media[0]
        assertNotSame(first, second)
        assertEquals(first.file, second.file)
        assertNull(first.id ?: second.id)
    }

    // The media list as the main screen's option "Media" shows it: its rows' captions
    private fun mediaList(main: MainActivity): RecyclerView {
        // Tries up to 250 times 20 ms until the main screen's fragment is the media list, then
        // idles once more so its rows are laid out.
        for (i in 0 until 250) {
            idle()
            val shown = main.supportFragmentManager.findFragmentById(R.id.main_fragment)
            if (shown is MediaListFragment) return shown.list.also { idle() }
            Thread.sleep(20)
        }
        throw AssertionError("no media list")
    }

    private fun caption(row: View) = row.findViewById<TextView>(R.id.media_title).text.toString()

    @Test
    fun theMediaListOpensAMediaOrPicksOneInChooseModeAndAddsFiles() {
        openTree()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Menu item 0 of the main screen opens the media list.
        shadowOf(main).clickMenuItem(0)
        val list = mediaList(main)
        // There are two rows, one for each local media, and both are captioned Portrait.
        assertEquals(listOf("Portrait", "Portrait"), (0 until list.childCount).map { caption(list.getChildAt(it)) })
        list.getChildAt(1).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MediaActivity::class.java.name, next.component!!.className)
        // The second row is the media of I2's event. The extra marks it as opened alone, and the
        // screen built from that intent shows the same object.
        assertTrue(next.getBooleanExtra("app.zalteto.alone", false))
        val local = Global.gedcom.getPerson("I2").eventsFacts[0].media[0]
        assertSame(local, Robolectric.buildActivity(MediaActivity::class.java, next).setup().get().media)
        main.binding.mainToolbar.menu.performIdentifierAction(R.id.menu_add_media, 0)
        assertEquals(ListingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // After merging, the chooser shows a single row whose detail is the count of 2 references.
        MediaUtils.mergeMedia(local)
        val chooser = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("chooseMedia", true)).setup().get()
        val row = mediaList(chooser).getChildAt(0)
        assertEquals("2", row.findViewById<TextView>(R.id.media_detail).text.toString())
        row.performClick()
        // In choose mode a click returns the shared record's id instead of opening the media.
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        assertEquals("M1", shadowOf(chooser).resultIntent.getStringExtra("app.zalteto.mediaId"))
        assertTrue(chooser.isFinishing)
    }

    // Waits for the save that a screen started in the background
    private fun saved() {
        // Polls Global.edited for at most 250 times 20 ms. Because it only checks for true,
        // callers must set it back to false before the next save they wait for.
        for (i in 0 until 250) if (Global.edited) return else Thread.sleep(20)
        throw AssertionError("not saved")
    }

    // Waits for the screen to show a change date, as it redraws once its save has ended
    private fun redrawn(screen: Activity): TextView {
        // The change-date view appears only in the redraw that follows a save, so its presence is
        // the signal.
        for (i in 0 until 250) {
            idle()
            val text = screen.findViewById<TextView>(R.id.changeDate_text)
            if (text != null) return text
            Thread.sleep(20)
        }
        throw AssertionError("no change shown")
    }

    // Holds every thread of the background pool until released, so that a save started meanwhile waits
    @OptIn(DelicateCoroutinesApi::class)
    private fun holdBackground(): CountDownLatch {
        val release = CountDownLatch(1)
        // Launches one blocking coroutine for each thread of the Default dispatcher, which has at
        // least 2 threads, and waits until all of them have started. No thread is then free for
        // other Default work until release is counted down.
        val threads = maxOf(2, Runtime.getRuntime().availableProcessors())
        val held = CountDownLatch(threads)
        repeat(threads) { GlobalScope.launch(Dispatchers.Default) { held.countDown(); release.await() } }
        held.await()
        return release
    }

    @Test
    fun theMediaScreenSharesUnsharesAndDeletesItsMediaAndShowsItsStoredChange() {
        val id = openTree()
        Global.settings.expert = true
        MediaPhotoSource(Global.gedcom, Global.gedcom.getPerson("I1").media[0], true)
        val screen = Robolectric.buildActivity(MediaActivity::class.java).setup().get()
        // While the pool is held, the menu action and its main-thread part run first. The save can
        // only start after release, and saved then waits for it.
        val release = holdBackground()
        // Item 1 shares the media, so the stored tree then holds M1 with 2 references.
        shadowOf(screen).clickMenuItem(1)
        idle()
        release.countDown()
        saved()
        assertEquals("M1", Trees.read(id).media.single().id)
        // The shown change date ends with the time stored in the saved record's change.
        assertTrue(redrawn(screen).text.endsWith(Trees.read(id).media.single().change.dateTime.time))
        assertEquals("2", screen.findViewById<TextView>(R.id.media_number).text.toString())
        Global.edited = false
        // Item 2 unshares the media, leaving no media record in the stored tree.
        shadowOf(screen).clickMenuItem(2)
        saved()
        assertTrue(Trees.read(id).media.isEmpty())
        Global.edited = false
        // Item 3 asks for confirmation first; confirming deletes I1's media and closes the screen.
        shadowOf(screen).clickMenuItem(3)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(screen.isFinishing)
        saved()
        assertTrue(Trees.read(id).getPerson("I1").media.isEmpty())

        // Trees.saveOpen is called with this media and the tree is then read again from storage,
        // so the next screen shows what was stored.
        Trees.saveOpen(Global.gedcom.getPerson("I2").eventsFacts[0].media[0])
        Trees.open(id)
        MediaPhotoSource(Global.gedcom, Global.gedcom.getPerson("I2").eventsFacts[0].media[0], true)
        val stored = Robolectric.buildActivity(MediaActivity::class.java).setup().get()
        assertTrue(stored.findViewById<TextView>(R.id.changeDate_text).text.endsWith(Global.gedcom.getPerson("I2").eventsFacts[0].media[0].change.dateTime.time))
        // The box's second child shows the change's time zone, here the default one.
        val zone = stored.findViewById<LinearLayout>(R.id.changeDate_box).getChildAt(1) as TextView
        assertEquals("zone: " + TimeZone.getDefault().id, zone.text.toString())
    }

    @Test
    fun aMediaIsDeletedFromItsSheet() {
        openTree()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = MediaOptionsFragment()
        // The media is set before the sheet is shown.
        sheet.media = Global.gedcom.getPerson("I1").media[0]
        sheet.show(main.supportFragmentManager, null)
        idle()
        // Invoking this kind on the sheet deletes its media and dismisses the sheet, as the next
        // two assertions check.
        DispatchRunnable(26, sheet).invoke()
        idle()
        assertTrue(Global.gedcom.getPerson("I1").media.isEmpty())
        assertFalse(sheet.isAdded)
    }

    @Test
    fun smallKinds() {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each DispatchRunnable is built from a kind number and a receiver, and invoke returns
        // that kind's result; the assertions here fix each result.
        assertSame(launcher, DispatchRunnable(1, launcher).invoke())
        val progress = ProgressView(launcher, null)
        assertEquals(View.VISIBLE, progress.findViewById<View>(R.id.progress_circle).visibility) // Its wheel
        // The two kinds are chained: the inner result is the receiver of the outer, which returns
        // Unit and hides the progress view.
        assertEquals(Unit, DispatchRunnable(19, DispatchRunnable(15, progress)).invoke())
        assertEquals(View.GONE, progress.visibility)
        val diagram = DiagramView(launcher)
        // The stroke width is half a density-independent pixel.
        assertEquals(diagram.resources.displayMetrics.density * 0.5f, diagram.painter.paint.strokeWidth)
        assertEquals("ResetParamsDiffResult(containerSize, rotation)", ResetParamsDiffResult(9).toString())
        // The returned source is read in full to get the bytes back as text.
        assertEquals("abc", DispatchRunnable(7, "abc".toByteArray()).invoke().let { (it as okio.Source).buffer().readUtf8() })

        assertTrue(DispatchRunnable(4, launcher).invoke() is androidx.lifecycle.ViewModel)
        var ran = false
        DispatchRunnable(0, object : BackgroundTask {
            // The executor runs the task inline, so ran is already true when invoke returns.
            override fun executor() = java.util.concurrent.Executor { it.run() }
            override fun run() { ran = true }
        }).invoke()
        assertTrue(ran)
        // A JPEG holding only an EXIF orientation of 6 (rotate 90)
        val jpeg = byteArrayOf(-1, -40, -1, -31, 0, 34, 69, 120, 105, 102, 0, 0, 77, 77, 0, 42, 0, 0, 0, 8, 0, 1, 1, 18, 0, 3,
            0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, -1, -39)
        val orientation = DispatchRunnable(11, decoding.OrientationDecoder { okio.Buffer().write(jpeg) }).invoke()
        assertEquals(decoding.Orientation(6), orientation)
        val glide = Glide.get(launcher)
        // The memory lookup yields caches that point back to the same Glide instance.
        assertSame(glide, (DispatchRunnable(8, MemoryCacheLookup(glide)).invoke() as EngineCaches).glide)
        assertTrue(DispatchRunnable(5, DiskCacheLookup(glide)).invoke() is com.bumptech.glide.load.engine.cache.DiskCache)

        val backup = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        idle()
        val page = backup.supportFragmentManager.fragments.single() as BackupActivity.BackupFragment
        // The switch is turned on so that the next invoke can be seen turning it off.
        page.backupSwitch.isChecked = true
        DispatchRunnable(12, page).invoke()
        assertFalse(page.backupSwitch.isChecked)
    }

    @Test
    fun jarRootsServeTheirIndexedEntries() {
        val jar = File.createTempFile("lib", ".jar")
        ZipOutputStream(jar.outputStream()).use { zip ->
            for ((name, text) in listOf("META-INF/MANIFEST.MF" to "Manifest-Version: 1.0\n", "a/b.txt" to "zip text", "a/C.class" to "x")) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
            }
        }
        // A null parent keeps the loader to this jar alone, so the single root comes from it.
        val loader = URLClassLoader(arrayOf(jar.toURI().toURL()), null)
        // The result is a list of pairs of a file system and its root, here only one.
        val roots = DispatchRunnable(10, ResourceLoader(loader)).invoke() as List<*>
        val (fileSystem, root) = roots.single() as Pair<*, *>
        fileSystem as FileSystem
        assertEquals("zip text", fileSystem.source("/a/b.txt".toPath()).buffer().readUtf8())
        // Listing a under the root returns only b.txt, leaving out the class entry.
        assertEquals(listOf("/a/b.txt".toPath()), fileSystem.list(root.toString().toPath() / "a"))
    }

    @Test
    fun storedStatesConvertBackAndBadValuesThrow() {
        // The values 0 to 5 survive the round trip. 6 is rejected when converting, and 7 when
        // mapping back.
        for (state in 0..5) assertEquals(state, MediaUtils.mapState(MediaUtils.intToState(state)))
        assertThrows(IllegalArgumentException::class.java) { MediaUtils.intToState(6) }
        assertThrows(NoWhenBranchMatchedException::class.java) { MediaUtils.mapState(7) }
        // An index of 5 in a size of 3 fails with a message giving both numbers.
        val error = assertThrows(IndexOutOfBoundsException::class.java) { MediaUtils.checkElementIndex(5, 3) }
        assertEquals("index (5) must be less than size (3)", error.message)
    }

    class NoWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
        /**
         * The worker only reports success. With the one-hour delay it never runs during the test.
         */
        override fun doWork() = Result.success()
    }

    @Test
    fun workIsStoredThenRescheduled() {
        val request = OneTimeWorkRequest.Builder(NoWork::class.java).setInitialDelay(1, TimeUnit.HOURS).build()
        var error: Throwable? = null
        // Errors are caught on this thread and rethrown on the test thread after join, because an
        // assertion failing on another thread would not fail the test.
        thread {
            try {
                // Room refuses the main thread, so WorkManager runs on this one
                WorkManager.initialize(Global.context, Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build())
                val manager = WorkManagerImpl.getInstance(Global.context)
                // The inline executors make each invoke finish its database work before the next
                // line, so the work spec is then found under the request's id.
                DispatchRunnable(2, manager.beginWith(request) as WorkContinuationImpl).invoke()
                DispatchRunnable(3, manager).invoke()
                assertEquals(request.stringId, manager.workDatabase.workSpecDao().getWorkSpec(request.stringId)!!.id)
            } catch (e: Throwable) {
                error = e
            }
        }.join()
        error?.let { throw it }
    }
}
