// Stand-in for zoomimage's subsampling image (an image source and its key).
package imagekey

interface ImageSource {
    val key: String
}

class KeyedImageSource(val source: ImageSource)
