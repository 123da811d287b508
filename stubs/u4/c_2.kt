// Stands in for Kotlin's internal kotlin.collections.builders.MapBuilder: a map that can be made read-only, with a shared empty instance.
package u4

class c_2 : LinkedHashMap<Any?, Any?>() {
	var i_2 = false
	val h: Int get() = size

	fun n() {
		if (i_2) throw UnsupportedOperationException()
	}

	override fun put(key: Any?, value: Any?): Any? {
		n()
		return super.put(key, value)
	}

	companion object {
		@JvmField
		val j = c_2().also { it.i_2 = true }
	}
}
