// Stand-in for zoomimage-glide's owners of the Glide instance whose caches they look up.
package imagesource

import com.bumptech.glide.Glide

class DiskCacheLookup(val glide: Glide)

class MemoryCacheLookup(val glide: Glide)
