// Stand-in for okio's internal zip reading (okio.internal.ZipFiles.kt: EocdRecord, ZipEntry, readEntry, buildIndex)
// and the internal ResourceFileSystem whose class-path roots DispatchRunnable kind 10 lists; written from the zip format.
package zip

import java.io.IOException
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

class EocdRecord(val entryCount: Long, val centralDirectoryOffset: Long, val commentByteCount: Int)

/**
 * Unlike okio's entry, this one keeps no comment, CRC or modification time.
 */
class ZipEntry(
    val path: Path,
    val isDirectory: Boolean = false,
    val compressionMethod: Int = 0,
    val compressedSize: Long = 0L,
    val size: Long = 0L,
    val offset: Long = 0L,
) {
    val children = mutableListOf<Path>()
}

/**
 * Only holds the loader and file system, while okio's ResourceFileSystem also finds and reads its
 * class-path roots.
 */
class ResourceLoader(val classLoader: ClassLoader, val fileSystem: FileSystem = FileSystem.SYSTEM) {
    companion object {
        @JvmField
        val ROOT: Path = "/".toPath()
    }
}

object ZipReader {
    @JvmStatic
    fun hex(value: Int): String = "0x" + Integer.toHexString(value)

    // Reads one central directory file header
    @JvmStatic
    fun readEntry(source: BufferedSource): ZipEntry {
        val signature = source.readIntLe()
        if (signature != 0x02014b50) {
            throw IOException("bad zip: expected " + hex(0x02014b50) + " but was " + hex(signature))
        }
        source.skip(4L) // version made by, version needed
        val flags = source.readShortLe().toInt() and 0xffff
        if (flags and 1 != 0) throw IOException("unsupported zip: general purpose bit flag=" + hex(flags))
        val method = source.readShortLe().toInt() and 0xffff
        source.skip(8L) // time, date, crc
        var compressedSize = source.readIntLe().toLong() and 0xffffffffL
        var size = source.readIntLe().toLong() and 0xffffffffL
        val nameSize = source.readShortLe().toInt() and 0xffff
        val extraSize = source.readShortLe().toInt() and 0xffff
        val commentSize = source.readShortLe().toInt() and 0xffff
        source.skip(8L) // disk number, internal attributes, external attributes
        var offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readUtf8(nameSize.toLong())
        if (name.contains('\u0000')) throw IOException("bad zip: filename contains 0x00")
        // The zip64 extra field holds the values that did not fit, in this order
        var extraLeft = extraSize.toLong()
        // A truncated extra field is let through here, and so is a zip64 field that is short,
        // repeated or missing while a size reads 0xffffffff, where okio throws IOException.
        while (extraLeft >= 4L) {
            val headerId = source.readShortLe().toInt() and 0xffff
            val dataSize = source.readShortLe().toLong() and 0xffff
            var dataLeft = dataSize
            if (headerId == 1) {
                if (size == 0xffffffffL && dataLeft >= 8L) { size = source.readLongLe(); dataLeft -= 8L }
                if (compressedSize == 0xffffffffL && dataLeft >= 8L) { compressedSize = source.readLongLe(); dataLeft -= 8L }
                if (offset == 0xffffffffL && dataLeft >= 8L) { offset = source.readLongLe(); dataLeft -= 8L }
            }
            source.skip(dataLeft)
            extraLeft -= 4L + dataSize
        }
        source.skip(extraLeft.coerceAtLeast(0L))
        source.skip(commentSize.toLong())
        return ZipEntry("/".toPath() / name, name.endsWith("/"), method, compressedSize, size, offset)
    }

    // Maps every path to its entry, adding the directories that only appear as parents
    @JvmStatic
    fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> {
        val root = "/".toPath()
        val index = mutableMapOf(root to ZipEntry(root, isDirectory = true))
        for (entry in entries.sortedBy { it.path }) {
            if (index.putIfAbsent(entry.path, entry) != null) continue
            var child = entry.path
            while (true) {
                val parent = child.parent ?: break
                var parentEntry = index[parent]
                if (parentEntry != null) {
                    parentEntry.children.add(child)
                    break
                }
                parentEntry = ZipEntry(parent, isDirectory = true)
                index[parent] = parentEntry
                parentEntry.children.add(child)
                child = parent
            }
        }
        return index
    }
}
