// Stand-in for zoomimage's subsampling internals that MappingFunction kind 3 keys: a tile group (name and tiles)
// and a tile (its coordinate packed in a long, x high and y low).
package d2

class q_2(@JvmField val a: Long)

class k_2(@JvmField val a: Any?, @JvmField val b: java.util.ArrayList<*>)
