// Stand-in for zoomimage's IntOffsetCompat helpers (merged under a Glide name): pack x and y in a long, and show them as "xXy".
package com.bumptech.glide

object c_2 {
    @JvmStatic
    fun d(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    @JvmStatic
    fun Z(packed: Long): String = "${(packed shr 32).toInt()}x${packed.toInt()}"
}
