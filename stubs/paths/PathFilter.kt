// Stand-in for okio ResourceFileSystem's private keepPath: class files are not served as resources.
package paths

import okio.Path

object PathFilter {
    @JvmStatic
    fun keep(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
