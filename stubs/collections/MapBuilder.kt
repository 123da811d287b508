// Stands in for Kotlin's internal kotlin.collections.builders.MapBuilder: a map that can be made read-only, with a shared empty instance.
package collections

class MapBuilder : LinkedHashMap<Any?, Any?>() {
	var isReadOnly = false
	val entryCount: Int get() = size

	fun checkIsMutable() {
		if (isReadOnly) throw UnsupportedOperationException()
	}

	override fun put(key: Any?, value: Any?): Any? {
		checkIsMutable()
		return super.put(key, value)
	}

	companion object {
		@JvmField
		val Empty = MapBuilder().also { it.isReadOnly = true }
	}
}
