// Stand-in for an unidentified library pair that MappingFunction kinds 4 and 5 read: a keyed entry (a) and a value (b).
package i1

fun interface Keyed {
    fun e(): Any?
}

class i(@JvmField val a: Keyed, @JvmField val b: Any?)
