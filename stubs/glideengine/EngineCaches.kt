// Stand-in for zoomimage-glide's holder of the Glide engine's memory caches.
package glideengine

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemoryCache

// activeResources is Glide's package-private ActiveResources
class EngineCaches(val glide: Glide, val engine: Engine, val memoryCache: MemoryCache, val activeResources: Any)
