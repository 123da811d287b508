// Stand-in for Glide's package-private Engine.LazyDiskCacheProvider: reaches its getDiskCache() by reflection.
package glideengine

import com.bumptech.glide.load.engine.cache.DiskCache

class DiskCacheProvider(private val provider: Any) {
    fun getDiskCache(): DiskCache? {
        val method = provider.javaClass.getDeclaredMethod("getDiskCache")
        method.isAccessible = true
        return method.invoke(provider) as DiskCache?
    }
}
