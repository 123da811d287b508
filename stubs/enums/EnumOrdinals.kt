// Stand-in for the compiler-made switch map over WorkManager's WorkInfo.State: a stored state number (1..6) to the enum's ordinal (0..5).
package enums

object EnumOrdinals {
    @JvmStatic
    fun ordinalOf(state: Int): Int = state - 1
}
