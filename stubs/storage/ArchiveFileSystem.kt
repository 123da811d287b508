// Stand-in for okio's ZipFileSystem (its constructor is internal): a read-only file system over a zip file's index.
package storage

import java.io.IOException
import java.util.zip.Inflater
import okio.Buffer
import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.InflaterSource
import okio.Path
import okio.Path.Companion.toPath
import okio.Sink
import okio.Source
import okio.buffer
import zip.ZipEntry

class ArchiveFileSystem(
    private val zipPath: Path,
    private val fileSystem: FileSystem,
    private val entries: Map<Path, ZipEntry>,
) : FileSystem() {

    override fun canonicalize(path: Path): Path {
        val canonical = "/".toPath().resolve(path, normalize = true)
        if (canonical !in entries) throw java.io.FileNotFoundException(path.toString())
        return canonical
    }

    /**
     * Sets no timestamps, unlike okio's ZipFileSystem, which reports each entry's last-modified
     * time.
     */
    override fun metadataOrNull(path: Path): FileMetadata? {
        val entry = entries["/".toPath().resolve(path, normalize = true)] ?: return null
        return FileMetadata(isRegularFile = !entry.isDirectory, isDirectory = entry.isDirectory,
            size = if (entry.isDirectory) null else entry.size)
    }

    override fun list(dir: Path): List<Path> = listOrNull(dir) ?: throw IOException("not a directory: $dir")

    override fun listOrNull(dir: Path): List<Path>? {
        val entry = entries["/".toPath().resolve(dir, normalize = true)] ?: return null
        return if (entry.isDirectory) entry.children.sorted() else null
    }

    override fun source(file: Path): Source {
        val entry = entries["/".toPath().resolve(file, normalize = true)]
            ?: throw java.io.FileNotFoundException("no such file: $file")
        if (entry.isDirectory) throw IOException("not a file: $file")
        // Buffers the whole compressed entry in memory, where okio's ZipFileSystem streams it from
        // the open file and checks its length.
        val data = Buffer()
        fileSystem.openReadOnly(zipPath).use { handle ->
            handle.source(entry.offset).buffer().use { source ->
                // Local file header: 26 bytes up to the name and extra lengths
                val signature = source.readIntLe()
                if (signature != 0x04034b50) throw IOException("bad zip: local file header at ${entry.offset}")
                source.skip(22L)
                val nameSize = source.readShortLe().toLong() and 0xffff
                val extraSize = source.readShortLe().toLong() and 0xffff
                source.skip(nameSize + extraSize)
                source.readFully(data, entry.compressedSize)
            }
        }
        return when (entry.compressionMethod) {
            0 -> data
            8 -> InflaterSource(data, Inflater(true))
            else -> throw IOException("unsupported zip: compression method " + entry.compressionMethod)
        }
    }

    /**
     * Throws IOException here; okio's ZipFileSystem throws UnsupportedOperationException.
     */
    override fun openReadOnly(file: Path): FileHandle = throw IOException("zip entries open as sources only")

    override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle = throw IOException("zip file systems are read-only")

    override fun sink(file: Path, mustCreate: Boolean): Sink = throw IOException("zip file systems are read-only")

    override fun appendingSink(file: Path, mustExist: Boolean): Sink = throw IOException("zip file systems are read-only")

    override fun createDirectory(dir: Path, mustCreate: Boolean) = throw IOException("zip file systems are read-only")

    override fun atomicMove(source: Path, target: Path) = throw IOException("zip file systems are read-only")

    override fun delete(path: Path, mustExist: Boolean) = throw IOException("zip file systems are read-only")

    override fun createSymlink(source: Path, target: Path) = throw IOException("zip file systems are read-only")
}
