package app.zalteto.listing

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.zalteto.Global
import app.zalteto.R
import app.zalteto.Trees
import app.zalteto.databinding.IdEditorBinding
import app.zalteto.main.MainActivity
import family.FamilyActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.folg.gedcom.model.ChildRef
import org.folg.gedcom.model.Family
import org.folg.gedcom.model.ParentFamilyRef
import org.folg.gedcom.model.Person
import org.folg.gedcom.model.SpouseFamilyRef
import org.folg.gedcom.model.SpouseRef

// Fills the families list from the open tree (off the main thread), then shows it filtered by
// the search text and sorted by the chosen order.
suspend fun FamilyListFragment.populateFamilies() {
	val items = Global.gedcom.families.map { FamilyItem(it) }
	withContext(Dispatchers.Main) {
		allFamilies.clear()
		allFamilies.addAll(items)
		if (hasSearchText()) FamilyListFragment.filterFamilies(this@populateFamilies, searchView!!.query)
		else {
			filteredFamilies.clear()
			filteredFamilies.addAll(allFamilies)
		}
		if (filterMode != FilterMode.NONE) filteredFamilies.sortWith { first, second -> first.compareTo(second, filterMode) }
		adapter.notifyDataSetChanged()
	}
}

// A new family with the given members, added to the open tree and saved with the records in
// toSave; the main screen then shows it.
fun newFamily(activity: MainActivity, toSave: List<Any>, husband: Person?, wife: Person?, child: Person?): Family {
	val gedcom = Global.gedcom
	val family = Family()
	family.id = "F" + ((gedcom.families.mapNotNull { it.id?.filter { c -> c.isDigit() }?.toIntOrNull() }.maxOrNull() ?: 0) + 1)
	gedcom.addFamily(family)
	for ((person, husbandRole) in listOf(husband to true, wife to false)) if (person != null) {
		val ref = SpouseRef()
		ref.ref = person.id
		if (husbandRole) family.addHusband(ref) else family.addWife(ref)
		person.addSpouseFamilyRef(SpouseFamilyRef().also { it.ref = family.id })
	}
	if (child != null) {
		family.addChild(ChildRef().also { it.ref = child.id })
		child.addParentFamilyRef(ParentFamilyRef().also { it.ref = family.id })
	}
	save(false, family, *toSave.toTypedArray())
	activity.refresh()
	return family
}

// Dialog (layout id_editor) changing a family's id, with the references of its members; a new
// id that is empty or already taken changes nothing.
fun editId(context: Context?, family: Family, onChanged: () -> Unit) {
	val binding = IdEditorBinding.inflate(LayoutInflater.from(context))
	binding.editIdInputField.setText(family.id)
	AlertDialog.Builder(context!!)
		.setTitle(R.string.edit_id)
		.setView(binding.root)
		.setPositiveButton(android.R.string.ok) { _, _ ->
			val newId = binding.editIdInputField.text.toString().trim()
			val gedcom = Global.gedcom
			if (newId.isEmpty() || gedcom.getFamily(newId) != null) return@setPositiveButton
			for (person in gedcom.people) {
				person.spouseFamilyRefs.filter { it.ref == family.id }.forEach { it.ref = newId }
				person.parentFamilyRefs.filter { it.ref == family.id }.forEach { it.ref = newId }
			}
			family.id = newId
			gedcom.createIndexes()
			save(false, family)
			onChanged()
		}
		.setNegativeButton(android.R.string.cancel, null)
		.show()
}

// Removes a family from the open tree and from its members, then saves the tree.
fun deleteFamily(family: Family) {
	FamilyActions.delete(family)
}

// Saves the open tree to its file; Trees stamps the change date of the given records. The
// list screens reload themselves, so refresh asks nothing more of the main screen here.
@Synchronized
fun save(@Suppress("UNUSED_PARAMETER") refresh: Boolean, vararg records: Any) {
	Trees.saveOpen(*records)
}
