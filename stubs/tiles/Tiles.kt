// Stand-in for zoomimage's subsampling internals that MappingFunction kind 3 keys: a tile group (name and tiles)
// and a tile (its coordinate packed in a long, x high and y low).
package tiles

class Tile(@JvmField val coordinate: Long)

class TileGroup(@JvmField val name: Any?, @JvmField val tiles: java.util.ArrayList<*>)
