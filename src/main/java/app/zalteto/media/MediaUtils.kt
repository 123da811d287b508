/*
 * Static helpers for several unrelated jobs, mostly held in the companion object. The GEDCOM media
 * helpers read and change the shared Global.gedcom tree. They turn shared Media records into local
 * copies and back, remove media, and show media titles, and they return the top-level records they
 * touched so callers can refresh them. The other helpers convert stored ints into state codes,
 * decode serialized byte arrays, check index ranges, combine coroutine contexts, find a zip's
 * central directory and update views. The only state the helpers share is the lazily cached class
 * in cachedClass.
 */
package app.zalteto.media

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.BundleCompat
import androidx.work.Constraints
import app.zalteto.functions.MappingFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import android.os.Parcelable
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.NavController
import app.zalteto.Global
import enums.EnumOrdinals
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.util.zip.ZipException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import org.folg.gedcom.model.Media
import org.folg.gedcom.model.MediaContainer
import org.folg.gedcom.model.MediaRef
import steps.StepMemory
import tools.IdGenerator
import visitors.FactsPair
import visitors.MediaContainerFinder
import visitors.MediaPathFinder
import visitors.MediaReferences
import visitors.ViewModelState

@Suppress("UNCHECKED_CAST")
abstract class MediaUtils {
    companion object {
        @JvmField
        var cachedClass: Class<*>? = null

        /**
         * Shifts a stored value up by one: 0 gives 1 and 5 gives 6. Anything outside 0..5,
         * including negatives, throws IllegalArgumentException.
         */
        @JvmStatic
        fun intToState(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> throw IllegalArgumentException("Could not convert " + value + " to State")
            }
        }

        /**
         * True only for a non-null Uri whose scheme is exactly "content" and whose authority is
         * exactly "media". Any other host or scheme returns false.
         */
        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        /**
         * Covers the 2xx range, 200 through 299 inclusive, so 199 and 300 both return false.
         */
        @JvmStatic
        fun isSuccessCode(code: Int): Boolean {
            return code >= 200 && code < 300
        }

        /**
         * Wraps the suspend block in a work.LaunchFutureResolver with the default coroutine start.
         * CallbackToFutureAdapter then exposes the resolver's outcome as a ListenableFuture.
         */
        @JvmStatic
        fun launchFuture(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): ListenableFuture<Any?> {
            return CallbackToFutureAdapter.getFuture(work.LaunchFutureResolver(context, CoroutineStart.DEFAULT, block))
        }

        /**
         * Maps the ordinal from EnumOrdinals.ordinalOf to the same number for 0..5. Any other
         * ordinal throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun mapState(state: Int): Int {
            return when (EnumOrdinals.ordinalOf(state)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Turns the given local media into a shared record. Each other media whose file, title,
         * format and note texts all match is removed from its container and replaced there by a
         * MediaRef to the new id. Returns the owning records plus the media itself.
         */
        @JvmStatic
        fun mergeMedia(media: Media): Array<Any> {
            // Cerca l'elenco delle tutte le liste dei media
            val allMedia = FactsPair(null, ViewModelState.SIMPLE_MEDIA)
            Global.gedcom.accept(allMedia)
            // The id is generated once, before the loop, so every MediaRef added below and the
            // media itself carry the same value.
            val newId = IdGenerator.newId(Global.gedcom, Media::class.java)
            val elementsToUpdate = mutableSetOf<Any>()
            for (singleMedia in allMedia.mediaList) {
                // Controlla se ogni altro media è uguale al media in argomento
                if (singleMedia.file == media.file
                    && singleMedia.title == media.title
                    && singleMedia.format == media.format
                    && singleMedia.notes.map { note -> note.value } == media.notes.map { note -> note.value }) {
                    // Va a cogliere il container del riferimento al media uguale
                    val path = MediaPathFinder(Global.gedcom, singleMedia, false).path
                    // Rimuove il vecchio media dal suo container
                    val container = path[path.size - 2].item as MediaContainer
                    // Once its last media is removed, a container's list is set to null rather
                    // than left empty.
                    container.media.remove(singleMedia)
                    if (container.media.isEmpty())
                        container.media = null
                    // Aggiunge un riferimento a media in argomento in ogni suo container
                    val mediaRef = MediaRef()
                    mediaRef.ref = newId
                    container.addMediaRef(mediaRef)
                    // The first element of the path is the top-level record that owns the
                    // container. Collecting these in a set means a record with several matches is
                    // listed once.
                    elementsToUpdate.add(path.firstElement().item)
                }
            }
            media.id = newId
            // Add the media to the global list of medias
            Global.gedcom.addMedia(media)
            elementsToUpdate.add(media)
            return elementsToUpdate.toTypedArray()
        }

        /**
         * Turns a shared media back into local copies. It is removed from the global list, and
         * each container that referenced it gets its own Media instead of the reference. Returns
         * the leaders found by MediaReferences, which is built before any references are stripped.
         */
        @JvmStatic
        fun deleteMedia(media: Media): Array<Any> {
            val containerFinder = MediaContainerFinder(Global.gedcom, media, null)
            val references = MediaReferences(Global.gedcom, media, false)
            val mediaId = media.id
            // Elimina media dalla lista globale
            Global.gedcom.media.remove(media)
            if (Global.gedcom.media.isEmpty())
                Global.gedcom.media = null
            // Rimuove ogni riferimento al media in argomento
            for (mediaContainer in containerFinder.containers) {
                // Rimuove ogni id di riferimento al media in argomento
                CommonUtils.removeMediaRef(mediaContainer, mediaId)
                // Aggiunge il media, sia clone o non, al suo container
                val localMedia: Media
                // On the first pass media still has its id, so the original object goes into that
                // container with id and change cleared. After that media.id is null, and each
                // later container gets its own Media from Gson instead of the same instance.
                if (media.id != null) {
                    media.id = null
                    media.change = null
                    localMedia = media
                } else {
                    val gson = Gson()
                    localMedia = gson.fromJson(gson.toJson(media), Media::class.java)
                }
                mediaContainer.addMedia(localMedia)
            }
            // Indexes are rebuilt after the global list and the containers change, so lookups by
            // id reflect the removal.
            Global.gedcom.createIndexes()
            return references.leaders.toTypedArray<Any>()
        }

        /**
         * Alternates characters, starting with first. It needs first to be the same length as
         * second or one longer. For example, "ace" and "bd" give "abcde", while "ab" and "abc"
         * throw.
         */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            for (index in 0 until first.length) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        /**
         * Removing a key from a single element leaves either nothing, when the element's key
         * matches, or the element unchanged.
         */
        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return if (element.key == key) EmptyCoroutineContext else element
        }

        /**
         * Tries the given loader first and falls back to this class's own loader on
         * ClassNotFoundException. If no class was loaded, because loader was null or the own
         * loader was null, it falls back to Class.forName. A ClassNotFoundException thrown by the
         * fallback loader is not caught.
         */
        @JvmStatic
        @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
        fun createInstance(loader: ClassLoader?, className: String): Any {
            var loadedClass: Class<*>? = null
            if (loader != null) {
                try {
                    loadedClass = loader.loadClass(className)
                } catch (notFound: ClassNotFoundException) {
                    // Falls back to the class loader of this class, cached on first use
                    val ownClass: Class<*> = cachedClass ?: MediaUtils::class.java.also { cachedClass = it }
                    val classLoader = ownClass.classLoader
                    if (classLoader != null) {
                        loadedClass = classLoader.loadClass(className)
                    }
                }
            }
            val resolvedClass: Class<*> = loadedClass ?: Class.forName(className)
            return resolvedClass.newInstance()
        }

        /**
         * The list is changed in place. A no-op animator, as long as the longest delay plus
         * duration, is put at index 0. For example, animators of 300 ms with a 100 ms delay and
         * 200 ms with no delay give a placeholder of 400 ms.
         */
        @JvmStatic
        fun playTogether(set: AnimatorSet, animators: ArrayList<Animator>) {
            val size = animators.size
            var totalDuration = 0L
            for (index in 0 until size) {
                val animator = animators[index]
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            // Placeholder animator that lasts as long as the longest one
            val animator: Animator = ValueAnimator.ofInt(0, 0)
            animator.duration = totalDuration
            animators.add(0, animator)
            set.playTogether(animators)
        }

        /**
         * Adds each element of context onto element in order, so an element of context with the
         * same key replaces the one in element. An empty context returns element directly.
         */
        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            if (context === EmptyCoroutineContext) {
                return element
            }
            return context.fold(
                element as CoroutineContext,
                { context: CoroutineContext, next: CoroutineContext.Element -> context + next }
            )
        }

        /**
         * Sets the text only if it differs from what the view shows. A null text against an
         * already empty view is skipped. Equal lengths are compared one char at a time, and the
         * method returns at the end without touching the view when no char differs.
         */
        @JvmStatic
        fun setTextIfChanged(view: TextView, text: String?) {
            val current: CharSequence? = view.text
            if (text !== current && (text != null || current!!.length != 0)) {
                if ((text as Any?) is Spanned) {
                    if (text == current) {
                        return
                    }
                } else {
                    var index = 0
                    if ((text == null) == (current == null)) {
                        if (text == null) {
                            return
                        }
                        val length = text.length
                        if (length == current!!.length) {
                            while (true) {
                                if (index >= length) {
                                    return
                                }
                                if (text[index] != current[index]) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                }
                view.text = text
            }
        }

        /**
         * The arrays reach createNetworkRequestCompat in swapped order: the second-read array
         * comes first and the first-read array second.
         */
        @JvmStatic
        fun byteArrayToRequest(bytes: ByteArray): work.NetworkRequestCompat {
            // Bytes are read only on API 28 or later and when not empty: a count and that many
            // ints, then a second count and its ints. Anything else gives NetworkRequestCompat(null).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && bytes.isNotEmpty()) {
                ByteArrayInputStream(bytes).use { stream ->
                    ObjectInputStream(stream).use { input ->
                        val firstCount = input.readInt()
                        val firstValues = IntArray(firstCount)
                        for (index in 0 until firstCount) {
                            firstValues[index] = input.readInt()
                        }
                        val secondCount = input.readInt()
                        val secondValues = IntArray(secondCount)
                        for (index in 0 until secondCount) {
                            secondValues[index] = input.readInt()
                        }
                        return work.NetworkRequests.createNetworkRequestCompat(secondValues, firstValues)
                    }
                }
            }
            return work.NetworkRequestCompat(null)
        }

        /**
         * Valid indexes are 0 through size minus 1. For index 5 and size 3 the message is "index
         * (5) must be less than size (3)". A non-negative index with a negative size throws
         * IllegalArgumentException instead.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: " + size)
                }
                message = CommonUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = CommonUtils.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Unlike an element index, a position may equal size, so for size 3 the valid values are 0
         * through 3.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        /**
         * The message is chosen in order. A bad start is reported first, then an end outside
         * 0..size. Only when both fit is end-before-start reported, for example start 4 and end 2
         * with size 5.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                val message = if (start >= 0 && start <= size)
                    if (end >= 0 && end <= size)
                        CommonUtils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    else badPositionIndex(end, size, "end index")
                else badPositionIndex(start, size, "start index")
                throw IndexOutOfBoundsException(message)
            }
        }

        /**
         * A negative index is reported before the size is checked, so a negative size throws
         * IllegalArgumentException only for a non-negative index.
         */
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, description: String): String {
            if (index < 0) {
                return CommonUtils.lenientFormat("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: " + size)
            }
            return CommonUtils.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
        }

        /**
         * The raw bits of first go in the upper 32 bits and those of second in the lower 32. The
         * mask is needed because toLong sign-extends. For example, -0.0f has its top bit set and
         * would otherwise fill the upper half with ones.
         */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val firstBits = first.toBits().toLong()
            return (second.toBits().toLong() and 0xffffffffL) or (firstBits shl 32)
        }

        /**
         * Reads a count, then for each entry a UTF string parsed as a Uri and a boolean flag. The
         * LinkedHashSet keeps the read order. On an IOException the trace is printed and the
         * entries read so far are returned, and empty input gives an empty set.
         */
        @JvmStatic
        fun bytesToUriSet(bytes: ByteArray): LinkedHashSet<Constraints.ContentUriTrigger> {
            val set = LinkedHashSet<Constraints.ContentUriTrigger>()
            if (bytes.isNotEmpty()) {
                ByteArrayInputStream(bytes).use { stream ->
                    try {
                        ObjectInputStream(stream).use { input ->
                            val count = input.readInt()
                            for (index in 0 until count) {
                                val uri = Uri.parse(input.readUTF())
                                val flag = input.readBoolean()
                                set.add(Constraints.ContentUriTrigger(uri, flag))
                            }
                        }
                    } catch (exception: IOException) {
                        exception.printStackTrace()
                    }
                }
            }
            return set
        }

        /**
         * Copies in 8192-byte chunks until read returns a negative value and returns the total
         * byte count. Neither stream is closed or flushed here.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream): Long {
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            var total = 0L
            while (read >= 0) {
                output.write(buffer, 0, read)
                total += read.toLong()
                read = input.read(buffer)
            }
            return total
        }

        /**
         * Removes a media from wherever it lives. One with an id is a shared record: it leaves the
         * global list, and the leaders of its references are returned. One without an id is local:
         * it leaves the container found one step above it on its path, and the top-level record is
         * returned.
         */
        @JvmStatic
        fun deleteMediaReference(media: Media): Array<Any?> {
            StepMemory.clearObject(media)
            if (media.id != null) {
                // Il Media è in entità generali
                Global.gedcom.media.remove(media)
                return MediaReferences(Global.gedcom, media, true).leaders.toTypedArray<Any?>()
            } else {
                val path = MediaPathFinder(Global.gedcom, media, false).path
                val container = path[path.size - 2].item as MediaContainer
                container.media.remove(media)
                if (container.media.isEmpty())
                    container.media = null
                return arrayOf(path.firstElement().item)
            }
        }

        /**
         * Scans backward one byte at a time, starting 22 bytes before the end and stopping at
         * length minus 65558 or at zero. The expected signature is byte-reversed because readInt
         * reads big-endian.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun findCentralDirectory(file: RandomAccessFile): multidex.CentralDirectory {
            val length = file.length()
            var position = length - 22L
            var limit = 0L
            if (position < 0L) {
                throw ZipException("File too short to be a zip file: " + file.length())
            }
            val lowest = length - 65558L
            if (lowest >= 0L) {
                limit = lowest
            }
            val signature = Integer.reverseBytes(101010256)
            do {
                file.seek(position)
                if (file.readInt() == signature) {
                    // The four two-byte skips pass over 8 bytes after the signature. The reads
                    // that follow are the directory size and offset, made little-endian with
                    // reverseBytes and masked so they stay unsigned.
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    val directory = multidex.CentralDirectory()
                    directory.size = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    directory.offset = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    return directory
                }
                position -= 1L
            } while (position >= limit)
            throw ZipException("End Of Central Directory signature not found")
        }

        /**
         * Builds a sequence starting at the view, maps each element, drops those rejected by the
         * filter and takes the first remaining one as the NavController. An empty result throws
         * IllegalStateException naming the view.
         */
        @JvmStatic
        fun findNavController(view: View): NavController {
            val viewSequence = generateSequence(view as Any, MappingFunction(15))
            val mapped = viewSequence.map(MappingFunction(16))
            val filtered = mapped.filterNot(MappingFunction(0) as (Any?) -> Boolean)
            val iterator = filtered.iterator()
            val navController = (if (!iterator.hasNext()) null else iterator.next()) as NavController?
            if (navController == null) {
                throw IllegalStateException("View " + view + " does not have a NavController set")
            }
            return navController
        }

        // Shows the title, with the file name in expert mode, and the number of references
        @JvmStatic
        fun showMediaTitle(media: Media, textView: TextView, numberView: TextView) {
            // Backslashes become slashes and one trailing slash is dropped before the last segment
            // is taken. For example, "C:\photos\img.jpg" gives "img.jpg" and "a/b/" gives "b".
            var title = media.title ?: ""
            if (Global.settings.expert && media.file != null) {
                val file = media.file!!
                var fileName = file.replace('\\', '/')
                if (fileName.lastIndexOf('/') > -1) {
                    if (fileName.length > 1 && fileName.endsWith("/")) {
                        fileName = fileName.substring(0, fileName.length - 1)
                    }
                    fileName = fileName.substring(fileName.lastIndexOf('/') + 1)
                }
                title = title + "\n" + fileName
            }
            // The emptiness check runs before trimming. A title of only spaces stays visible with
            // empty text, while an empty title with a file in expert mode ("\nimg.jpg") trims to
            // "img.jpg".
            if (title.length != 0) {
                textView.text = title.trim('\n', ' ')
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
            // Only media with an id show a count; the count is the number of references
            // MediaReferences finds.
            if (media.id != null) {
                numberView.text = MediaReferences(Global.gedcom, media, false).count.toString()
                numberView.visibility = View.VISIBLE
                return
            }
            numberView.visibility = View.GONE
        }

        /**
         * Returns the ActivityResult stored under key, or null if it is missing or of another
         * type. Newer platforms ask BundleCompat for the typed value, and older ones read it
         * untyped and check it with isInstance.
         */
        @JvmStatic
        fun getParcelableValue(key: String, bundle: Bundle): Any? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return BundleCompat.getParcelable(bundle, key, ActivityResult::class.java)
            }
            val type = ActivityResult::class.java
            val parcelable = bundle.getParcelable<Parcelable>(key)
            if (type.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        /**
         * Reuses the holder's wrapper while it still wraps an equal database. Otherwise a new
         * wrapper is created and replaces it in the holder.
         */
        @JvmStatic
        fun getWrappedDatabase(refHolder: sqlite.DBRefHolder, database: SQLiteDatabase): sqlite.WrappedDatabase {
            val current = refHolder.db
            if (current != null && current.delegate == database) {
                return current
            }
            val wrapped = sqlite.WrappedDatabase(database)
            refHolder.db = wrapped
            return wrapped
        }

        /**
         * Only 0 and 1 are accepted, giving 1 and 2.
         */
        @JvmStatic
        fun intToBackoffPolicy(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert " + value + " to BackoffPolicy")
            }
        }

        /**
         * 0..4 give 1..5, and 5 gives 6 only from API level R upward. On older levels, and for any
         * other value, it throws.
         */
        @JvmStatic
        fun intToNetworkType(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || value != 5) {
                        throw IllegalArgumentException("Could not convert " + value + " to NetworkType")
                    }
                    6
                }
            }
        }

        /**
         * Accepts only 0 and 1, giving 1 and 2, and throws for anything else.
         */
        @JvmStatic
        fun intToOutOfQuotaPolicy(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert " + value + " to OutOfQuotaPolicy")
            }
        }
    }

    /**
     * None of the companion's helpers call these abstract members, so their meaning is set
     * entirely by subclasses.
     */
    abstract fun acceptsValue(value: Float): Boolean

    abstract fun acceptsView(view: View): Boolean

    abstract fun acceptsValues(first: Float, second: Float): Boolean

    abstract fun getViewAt(index: Int): View?

    abstract fun isEnabled(): Boolean

    abstract fun acceptsViewValue(view: View, value: Float): Boolean

    abstract fun setMargin(params: ViewGroup.MarginLayoutParams, margin: Int)

    abstract fun setMargins(params: ViewGroup.MarginLayoutParams, first: Int, second: Int)

    abstract fun getMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getFraction(value: Int): Float

    abstract fun getOuterMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getMinimum(): Int

    abstract fun getMaximum(): Int

    abstract fun getStart(): Int

    abstract fun getEnd(): Int

    abstract fun getViewPosition(view: View): Int

    abstract fun getParentSize(parent: CoordinatorLayout): Int

    abstract fun getSize(): Int
}
