// Stand-in for zoomimage's EXIF orientation decoder internals: the image source it reads and the orientation it gives.
package decoding

import okio.Source

fun interface SourceProvider {
    fun openSource(): Source
}

class OrientationDecoder(val sourceProvider: SourceProvider)

// An EXIF orientation value (ExifInterface.ORIENTATION_*)
data class Orientation(val exifOrientation: Int)
