// Stand-in for an unidentified library pair that MappingFunction kinds 4 and 5 read: a keyed entry and a value.
package pairs

fun interface Keyed {
    fun key(): Any?
}

class KeyedPair(@JvmField val entry: Keyed, @JvmField val value: Any?)
