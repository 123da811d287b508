/*
 * Carries out one of 29 actions on a single payload, chosen by an integer kind, and returns that
 * action's result or Unit. Each branch casts the payload to its own expected type and works only
 * with that object. There is no shared state between branches. The actions cover several areas:
 * enqueuing and rescheduling WorkManager work in database transactions; reading Glide's engine
 * caches by reflection; opening okio sources; parsing jar files into archive file systems for
 * class path roots; reading EXIF orientation; and app UI work such as deleting people, families,
 * media or files and then refreshing screens.
 */
package app.zalteto.tasks

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.provider.DocumentsContract
import android.view.View
import android.widget.Toast
import lifecycle.SavedStateHandles
import androidx.lifecycle.ViewModelStoreOwner
import app.zalteto.BackupActivity
import app.zalteto.FileActivity
import app.zalteto.Global
import app.zalteto.LauncherActivity
import app.zalteto.ProgressView
import app.zalteto.TreesActivity
import app.zalteto.main.MainActivity
import app.zalteto.merge.MergeActivity
import app.zalteto.profile.ProfileActivity
import decoding.Orientation
import decoding.OrientationDecoder
import diagram.DiagramView
import androidx.exifinterface.media.ExifInterface
import family.FamilyActions
import fragments.DetailsFragment
import fragments.FamilyOptionsFragment
import fragments.ItemOptionsFragment
import fragments.MediaFragment
import fragments.PersonDeleteCallback
import fragments.PersonOptionsFragment
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter
import com.bumptech.glide.load.engine.cache.MemoryCache
import app.person.ui.SyncState
import glideengine.DiskCacheProvider
import com.bumptech.glide.load.engine.Engine
import glideengine.EngineCaches
import imagekey.KeyedImageSource
import imagesource.DiskCacheLookup
import imagesource.MemoryCacheLookup
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URI
import java.util.Arrays
import java.util.Collections
import jobs.JobSchedulers
import jobs.SystemJobs
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lines.LinesPainter
import app.zalteto.media.MediaUtils
import okio.buffer
import paths.PathFilter
import profilefragments.MediaOptionsFragment
import profilefragments.MemberCallback
import profilefragments.MemberOptionsFragment
import profilefragments.ProfileDeleteCallback
import shared.Helpers
import okio.source
import storage.ArchiveFileSystem
import okio.Path.Companion.toOkioPath
import com.bumptech.glide.Glide
import trees.SaveJob
import trees.TreeActions
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.Schedulers
import workutil.EnqueueHelper
import workutil.EnqueueLimits
import zip.EocdRecord
import zip.ResourceLoader
import zip.ZipEntry
import zip.ZipReader
import app.zoom.ResetParamsDiffResult

// Runs one of several small actions, chosen by [kind], on [payload].
class DispatchRunnable(
    val kind: Int,
    val payload: Any?,
) : () -> Any? {

    /**
     * The payload must be of the type the chosen branch casts to, or a ClassCastException is
     * thrown. Any kind outside 0 to 27, including negatives, falls to the else branch.
     */
    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke(): Any? {
        return when (kind) {

            0 -> {
                // Hands the task to its own executor, wrapped in a runner, so the work runs
                // wherever that executor puts it. This branch returns at once with Unit.
                val task = payload as BackgroundTask
                task.executor().execute(BackgroundTaskRunner(task))
                Unit
            }

            // Identity action that returns the payload unchanged.
            1 -> payload

            // Stores a work chain and schedules it when needed
            2 -> {
                val continuation = payload as WorkContinuationImpl
                // A chain with cycles is rejected before the database is touched.
                if (continuation.hasCycles()) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }

                val workManager = continuation.workManagerImpl
                val workDatabase = workManager.workDatabase
                val configuration = workManager.configuration
                // The limit check and the insert share one transaction. If either throws,
                // setTransactionSuccessful is skipped, and endTransaction then rolls back both.
                workDatabase.beginTransaction()
                val needsScheduling: Boolean
                try {
                    EnqueueLimits.check(workDatabase, configuration, continuation)
                    needsScheduling = EnqueueHelper.addToDatabase(continuation)
                    workDatabase.setTransactionSuccessful()
                } finally {
                    workDatabase.endTransaction()
                }
                // Scheduling runs only after the transaction has ended. Schedulers therefore see
                // the committed work, and nothing is scheduled when addToDatabase reports no need.
                if (needsScheduling) {
                    Schedulers.schedule(configuration, workManager.workDatabase, workManager.schedulers)
                }
                Unit
            }

            // Cancels the pending jobs, resets the scheduled state and schedules again
            3 -> {
                val service = payload as WorkManagerImpl
                // System jobs are cancelled only on API 23 and above. From API 34 the jobs reached
                // through JobSchedulers.forWorkManager are also cancelled before the pending jobs
                // are enumerated.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val app = service.applicationContext
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        JobSchedulers.forWorkManager(app).cancelAll()
                    }

                    val jobScheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

                    val allPendingJobs = SystemJobs.getPendingJobs(app, jobScheduler)
                    // A null or empty pending list skips cancellation, and the reset below still
                    // runs.
                    if (allPendingJobs != null && allPendingJobs.isNotEmpty()) {
                        for (jobInfo in allPendingJobs) {
                            SystemJobs.cancelJobById(jobScheduler, jobInfo.id)
                        }
                    }
                }

                val workDatabase = service.workDatabase
                // Resetting the scheduled state before scheduling makes the schedulers treat all
                // stored work as unscheduled, so the cancelled jobs are registered again.
                workDatabase.workSpecDao().resetScheduledState()

                Schedulers.schedule(service.configuration, workDatabase, service.schedulers)
                Unit
            }

            // Returns whatever SavedStateHandles provides for this store owner.
            4 -> SavedStateHandles.getSavedStateHandlesVM(payload as ViewModelStoreOwner)

            // Disk cache of the Glide engine, read by reflection
            5 -> {
                val glide = (payload as DiskCacheLookup).glide
                try {
                    // The engine and its disk cache provider are private Glide fields, so they are
                    // read by name through reflection. A renamed field throws
                    // NoSuchFieldException, which the catch below absorbs.
                    val engineField = Glide::class.java.getDeclaredField("engine")
                    engineField.isAccessible = true

                    val engine = engineField.get(glide) as Engine
                    val providerField = Engine::class.java.getDeclaredField("diskCacheProvider")
                    providerField.isAccessible = true

                    val provider = DiskCacheProvider(providerField.get(engine))
                    val diskCache = provider.getDiskCache()
                    // An absent cache or a DiskCacheAdapter is not returned. In those cases, and
                    // on any exception, the branch falls through to null.
                    if (diskCache != null && diskCache !is DiskCacheAdapter) {
                        return diskCache
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                null
            }

            6 -> {
                val file = payload as File
                // Opens an unbuffered okio source over the file. The caller owns it and must close
                // it.
                FileInputStream(file).source()
            }

            7 -> {
                val bytes = payload as ByteArray
                // Wraps the byte array in a source. No file handle is held, but the caller still
                // closes it by convention.
                ByteArrayInputStream(bytes).source()
            }

            // Memory caches of the Glide engine, read by reflection
            8 -> {
                val glide = (payload as MemoryCacheLookup).glide

                try {
                    val engineField = Glide::class.java.getDeclaredField("engine")
                    engineField.isAccessible = true

                    val engine = engineField.get(glide) as Engine
                    val cacheField = Engine::class.java.getDeclaredField("cache")
                    cacheField.isAccessible = true

                    val memoryCache = cacheField.get(engine) as MemoryCache
                    val activeResourcesField = Engine::class.java.getDeclaredField("activeResources")
                    activeResourcesField.isAccessible = true

                    val activeResources = activeResourcesField.get(engine)
                    // Bundles the Glide instance, its engine, its memory cache and the active
                    // resources object. Any reflection failure prints the trace and yields null
                    // instead.
                    EngineCaches(glide, engine, memoryCache, activeResources)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            9 -> {
                val metadata = payload as KeyedImageSource
                // Builds a key from the source key with a fixed image-info suffix. For a key "abc"
                // the result is "abc&imageInfo=null".
                metadata.source.key + "&imageInfo=null"
            }

            // Class path roots: plain directories and the jars holding a manifest
            10 -> {
                val spec = payload as ResourceLoader
                val classLoader = spec.classLoader
                val result: MutableCollection<Any> = ArrayList<Any>()
                // Resources at the empty name give the class loader's root locations.
                for (url in Collections.list(classLoader.getResources(""))) {
                    var root: Any? = null
                    // Only file URLs become roots, paired with the loader's file system. Other
                    // protocols are skipped here, and jars are picked up through their manifests
                    // below.
                    if (url.protocol == "file") {
                        root = Pair(spec.fileSystem, File(url.toURI()).toOkioPath())
                    }
                    if (root != null) {
                        result.add(root)
                    }
                }

                val jarRoots: MutableList<Any> = ArrayList()
                // Each jar on the class path exposes a manifest, so its URL locates the jar file.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var jarRoot: Pair<Any, Any>? = null
                    if (urlString.startsWith("jar:file:")) {
                        val delimiterIndex = urlString.lastIndexOf("!")
                        if (delimiterIndex != -1) {
                            // Dropping the "jar:" prefix and everything from the last "!" leaves
                            // the file URL. For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" this
                            // gives "file:/a/b.jar".
                            val jarPath = File(URI.create(urlString.substring(4, delimiterIndex))).toOkioPath()
                            val fileHandle = spec.fileSystem.openReadOnly(jarPath)
                            try {
                                // 22 bytes is the size of an end record with no comment, so
                                // smaller files cannot be zips. For a 1000-byte file the scan
                                // starts at offset 978.
                                var scan = fileHandle.size() - 22
                                if (scan < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The comment length is a 16-bit field, so the record can sit at
                                // most about 64 KiB before the last possible position. For the
                                // 1000-byte file, max(978 - 65536, 0) gives a stop offset of 0.
                                val stopOffset = Math.max(scan - 65536L, 0L)
                                var commentByteCount: Int
                                var record: EocdRecord
                                // Scans backwards for the end of central directory record
                                while (true) {
                                    val source = fileHandle.source(scan).buffer()
                                    try {
                                        // When the four bytes at the scan offset match the
                                        // end-record signature, the record is parsed. Otherwise
                                        // the buffered source is closed and the scan moves back
                                        // one byte.
                                        if (source.readIntLe() == 101010256) {
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            // The total and per-disk entry counts must agree, and
                                            // both disk numbers must be 0. Otherwise the archive
                                            // spans several disks and is rejected.
                                            if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong()
                                                || diskNumber != 0 || diskWithCentralDir != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            source.skip(4L)
                                            // The offset is a 32-bit unsigned field, so it is
                                            // masked to a long to keep values above 2 GiB
                                            // positive.
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = source.readShortLe().toInt() and 0xffff
                                            record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            // The comment is read only to consume it, and its text
                                            // is discarded.
                                            source.readUtf8(commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    scan -= 1L
                                    if (scan < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }

                                // A zip64 locator, if present, replaces the record
                                val locatorOffset = scan - 20
                                // A zip64 locator is 20 bytes and sits directly before the end
                                // record. A locator offset of 0 or less means there is no room for
                                // one.
                                if (locatorOffset > 0L) {
                                    fileHandle.source(locatorOffset).buffer().use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithCentralDir = locator.readIntLe()
                                            val zip64RecordOffset = locator.readLongLe()
                                            // The locator must say there is one disk in total and
                                            // that the zip64 record is on disk 0.
                                            if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            fileHandle.source(zip64RecordOffset).buffer().use { zip64Source ->
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipReader.hex(101075792)
                                                                + " but was " + ZipReader.hex(signature)
                                                    )
                                                }
                                                // Skips the record size and the two version fields
                                                // to reach the disk numbers.
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.readIntLe()
                                                val diskWithCentralDirStart = zip64Source.readIntLe()
                                                val entryCount = zip64Source.readLongLe()
                                                if (entryCount != zip64Source.readLongLe()
                                                    || diskNumber != 0 || diskWithCentralDirStart != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the central directory size to reach its
                                                // 64-bit offset.
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.readLongLe()
                                                // The zip64 counts and offset replace the 16- and
                                                // 32-bit ones, and the comment length found earlier
                                                // is kept.
                                                record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            }
                                        }
                                    }
                                }

                                val entries = ArrayList<ZipEntry>()
                                fileHandle.source(record.centralDirectoryOffset).buffer().use { source ->
                                    val entryCount = record.entryCount
                                    // Reads exactly entryCount central directory entries in
                                    // sequence from the directory offset.
                                    for (index in 0L until entryCount) {
                                        val entry = ZipReader.readEntry(source)
                                        // A local header cannot start at or after the central
                                        // directory. Such an entry marks the archive as corrupt
                                        // and ends reading by throwing.
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries that PathFilter keeps enter the index, but
                                        // every entry is still read so the stream stays aligned.
                                        if (PathFilter.keep(entry.path)) {
                                            entries.add(entry)
                                        }
                                    }
                                }
                                val index = ZipReader.buildIndex(entries)
                                // The archive file system keeps the jar path and the underlying
                                // file system, so it can reopen the jar later. The handle opened
                                // here is closed just below.
                                val archive = ArchiveFileSystem(jarPath, spec.fileSystem, index)
                                // After a successful read a failure to close is ignored
                                try {
                                    fileHandle.close()
                                } catch (ignored: Throwable) {
                                }
                                jarRoot = Pair(archive, ResourceLoader.ROOT)
                            } catch (error: Throwable) {
                                // On any failure the handle is closed and any close error is
                                // attached as suppressed. The original error then propagates out
                                // of the whole branch, so one bad jar aborts the collection.
                                try {
                                    fileHandle.close()
                                } catch (closeError: Throwable) {
                                    error.addSuppressed(closeError)
                                }
                                throw error
                            }
                        }
                    }
                    if (jarRoot != null) {
                        jarRoots.add(jarRoot)
                    }
                }
                // Returns a new list with the directory roots first, followed by the jar roots in
                // manifest order.
                result + jarRoots
            }

            11 -> {
                val decoder = payload as OrientationDecoder
                // The buffered source is exposed as an InputStream, and use closes both when EXIF
                // reading ends.
                val source = decoder.sourceProvider.openSource().buffer()
                val reader = source.inputStream()

                val orientation = reader.use {
                    // A file without an orientation tag yields ORIENTATION_UNDEFINED rather than
                    // an error.
                    ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                }
                Orientation(orientation)
            }

            12 -> {
                val fragment = payload as BackupActivity.BackupFragment
                // Turns the backup switch off.
                fragment.backupSwitch.setChecked(false)
                Unit
            }

            13 -> {
                val activity = payload as FileActivity
                val fileUri = activity.fileUri
                var deleted = false
                // A direct file is deleted through the file system. Otherwise a content URI is
                // deleted through DocumentsContract, and if neither is present deleted stays
                // false.
                val file = fileUri.file
                if (file != null) {
                    deleted = file.delete()
                } else {
                    val uri = fileUri.uri
                    if (uri != null) {
                        try {
                            // An exception from deleteDocument leaves deleted false, so it counts
                            // as a failed delete.
                            deleted = DocumentsContract.deleteDocument(fileUri.context.contentResolver, uri)
                        } catch (e: Exception) {
                            // The failure is reported by the toast below
                        }
                    }
                }
                Toast.makeText(
                    activity,
                    if (deleted) "File deleted." else "Unable to delete file.",
                    Toast.LENGTH_LONG
                ).show()
                // Only a successful delete marks global data as edited and closes the activity. On
                // failure the user stays on the screen after the toast.
                if (deleted) {
                    Global.edited = true
                    activity.finish()
                }
                Unit
            }

            14 -> {
                val activity = payload as LauncherActivity
                // Opens the trees list on top of the launcher without finishing the launcher.
                activity.startActivity(Intent(activity, TreesActivity::class.java))
                Unit
            }

            15 -> {
                val view = payload as ProgressView
                // GONE hides the progress view and also frees its layout space.
                view.visibility = View.GONE
                Unit
            }

            // Thin stroke of half a density-independent pixel
            16 -> {
                val painter = payload as LinesPainter
                val owner = painter.owner
                val paint = Paint()
                paint.setStyle(Paint.Style.STROKE)

                // The owner must be a DiagramView, or the cast throws. The width is half a dp in
                // pixels, so a density of 2.0 gives a 1.0 px stroke.
                val density = (owner as DiagramView).resources.displayMetrics.density
                paint.setStrokeWidth(density * 0.5f)
                paint
            }

            17 -> {
                val fragment = payload as PersonOptionsFragment
                // deletePerson returns the families the person belonged to. After the screen
                // reloads, they are checked so that families left empty can be handled through the
                // callback.
                val families = Helpers.deletePerson(fragment.person)
                fragment.dismissMenu()
                (fragment.requireActivity() as MainActivity).reload()
                Helpers.checkEmptyFamilies(fragment.context, PersonDeleteCallback(fragment, 0), false, *families)
                Unit
            }

            18 -> {
                val fragment = payload as FamilyOptionsFragment
                // The family is deleted before the menu closes and the main screen refreshes, so
                // the refresh sees the change.
                FamilyActions.delete(fragment.selected)
                fragment.dismiss()
                (fragment.requireActivity() as MainActivity).refresh()
                Unit
            }

            19 -> {
                // Runs the nested action for its effects only, and its result is discarded.
                val runnable = payload as DispatchRunnable
                runnable.invoke()
                Unit
            }

            20 -> {
                val fragment = payload as MediaFragment
                // The references changed by removing the media are passed to the fragment's save.
                fragment.save(MediaUtils.deleteMediaReference(fragment.media))
                Unit
            }

            21 -> {
                val activity = payload as MainActivity
                activity.refresh()
                Unit
            }

            22 -> {
                val fragment = payload as ItemOptionsFragment
                val changed = Helpers.deleteItem(fragment.selection.item)
                // Saving is launched in GlobalScope, so it continues after the fragment is
                // dismissed on the next line.
                GlobalScope.launch(block = SaveJob(false, changed, null))
                fragment.dismiss()
                (fragment.requireActivity() as MainActivity).refresh()
                Unit
            }

            23 -> {
                val fragment = payload as DetailsFragment
                val families = Helpers.deletePerson(fragment.person)
                // The item and its row are removed at the same position to keep both lists aligned
                // with the adapter.
                fragment.items.removeAt(fragment.position)
                fragment.rows.removeAt(fragment.position)
                val adapter = fragment.adapter
                adapter.notifyItemRemoved(fragment.position)
                // Rows after the removed one shift up. With 5 items and position 2, the list then
                // has 4 items, and the change covers 2 rows starting at position 2.
                adapter.notifyItemRangeChanged(fragment.position, fragment.items.size - fragment.position)
                (fragment.requireActivity() as MainActivity).refresh()
                // No callback is passed here, unlike the options menu branch.
                Helpers.checkEmptyFamilies(fragment.context, null, false, *families)
                Unit
            }

            // Stops the merge, deletes the tree created for it and goes back
            24 -> {
                val activity = payload as MergeActivity
                // Cancelling the coroutine first stops the merge from writing into the tree that
                // is deleted below.
                activity.viewModel.coroutine.cancel()
                activity.viewModel.state.value = SyncState.QUIET
                // An id of 0 or less means no tree was created. Resetting the id to 0 after
                // deletion keeps a repeated cancel from deleting again.
                if (activity.viewModel.createdTreeId > 0) {
                    TreeActions.deleteTree(activity.viewModel.createdTreeId)
                    activity.viewModel.createdTreeId = 0
                }
                activity.navController.navigateUp()
                Unit
            }

            // Names of the changed settings, comma separated
            25 -> {
                val config = payload as ResetParamsDiffResult
                val fieldNamesList = mutableListOf<String>()
                if (config.flag0) {
                    fieldNamesList.add("containerSize")
                }
                if (config.flag1) {
                    fieldNamesList.add("contentSize")
                }
                if (config.flag2) {
                    fieldNamesList.add("contentOriginSize")
                }
                if (config.flag3) {
                    fieldNamesList.add("rotation")
                }
                if (config.flag4) {
                    fieldNamesList.add("contentScale")
                }
                if (config.flag5) {
                    fieldNamesList.add("alignment")
                }
                if (config.flag6) {
                    fieldNamesList.add("readMode")
                }
                if (config.flag7) {
                    fieldNamesList.add("scalesCalculator")
                }
                if (config.flag8) {
                    fieldNamesList.add("limitOffsetWithinBaseVisibleRect")
                }
                if (config.flag9) {
                    fieldNamesList.add("containerWhitespaceMultiple")
                }
                if (config.flag10) {
                    fieldNamesList.add("containerWhitespace")
                }
                // joinToString uses ", " by default, so flag0 and flag3 alone give "containerSize,
                // rotation". With no flags set the result is an empty string.
                fieldNamesList.toList().joinToString()
            }

            26 -> {
                val fragment = payload as MediaOptionsFragment
                val items = MediaUtils.deleteMediaReference(fragment.media)
                // The save job receives a copy of the returned array, not the array itself.
                val copy = Arrays.copyOf(items, items.size)
                GlobalScope.launch(block = SaveJob(true, copy, null))
                fragment.close()
                Unit
            }

            27 -> {
                val activity = payload as ProfileActivity
                // The person must be non-null here, or the double-bang throws.
                val families = Helpers.deletePerson(activity.person!!)
                val callback = ProfileDeleteCallback(activity, 0)
                // When checkEmptyFamilies returns false, the screen is left at once. When it
                // returns true, leaving is left to the callback.
                if (!Helpers.checkEmptyFamilies(activity, callback, true, *families)) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                Unit
            }

            else -> {
                val fragment = payload as MemberOptionsFragment
                // The returned families are ignored, and only the fragment's own family is checked
                // for emptiness after the menu closes.
                Helpers.deletePerson(fragment.selected)
                fragment.close()
                val context = fragment.context
                val callback = MemberCallback(fragment, 1)
                Helpers.checkEmptyFamilies(context, callback, false, fragment.family)
                Unit
            }
        }
    }
}
