// Stand-in for zoomimage's IntOffsetCompat helpers: pack x and y in a long, and show them as "xXy".
package geometry

object IntOffsets {
    @JvmStatic
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    @JvmStatic
    fun toShortString(packed: Long): String = "${(packed shr 32).toInt()}x${packed.toInt()}"
}
