package app.zalteto.listing

import app.zalteto.Global
import app.zalteto.util.CompatHelpers
import org.folg.gedcom.model.Family
import java.text.SimpleDateFormat
import java.util.Locale

// A row of the families list: the family and the lower-case names of its members, which the
// search looks into.
class FamilyItem(val family: Family) {
	val name: String = (family.getHusbands(Global.gedcom) + family.getWives(Global.gedcom) + family.getChildren(Global.gedcom))
		.joinToString(" ") { CompatHelpers.getDisplayName(it) }.lowercase()

	fun compareTo(other: FamilyItem, mode: FilterMode): Int = when (mode) {
		FilterMode.CHANGE_ASC -> changeTime().compareTo(other.changeTime())
		FilterMode.CHANGE_DESC -> other.changeTime().compareTo(changeTime())
		FilterMode.ID_ASC -> idNumber().compareTo(other.idNumber())
		FilterMode.ID_DESC -> other.idNumber().compareTo(idNumber())
		FilterMode.NAME_ASC -> name.compareTo(other.name)
		FilterMode.NAME_DESC -> other.name.compareTo(name)
		FilterMode.NONE -> 0
	}

	private fun idNumber(): Long = family.id?.filter { it.isDigit() }?.toLongOrNull() ?: 0L

	// The change date as milliseconds, 0 when missing or unreadable
	private fun changeTime(): Long {
		val dateTime = family.change?.dateTime ?: return 0L
		return try {
			SimpleDateFormat("d MMM yyyy HH:mm:ss", Locale.ENGLISH).parse("${dateTime.value} ${dateTime.time ?: "00:00:00"}")?.time ?: 0L
		} catch (e: java.text.ParseException) {
			0L
		}
	}
}
