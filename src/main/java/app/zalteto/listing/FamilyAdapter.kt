/*
 * Draws each row from the fragment's filteredFamilies, looking the members up in Global.gedcom at
 * bind time, so rows follow the open tree's current people. Each row view is registered for the
 * fragment's context menu when it is created, and the tag set while binding tells the menu which
 * family the row shows.
 */
package app.zalteto.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zalteto.Global
import app.zalteto.R
import app.zalteto.util.CompatHelpers
import app.zalteto.databinding.FamiliesItemBinding

// Rows of the families list (layout families_item) over the fragment's filtered families. Each
// row keeps its Family under R.id.tag_object and opens the fragment's context menu.
class FamilyAdapter(private val fragment: FamilyListFragment) : RecyclerView.Adapter<FamilyAdapter.Holder>() {

	class Holder(val binding: FamiliesItemBinding) : RecyclerView.ViewHolder(binding.root)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
		val binding = FamiliesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		fragment.registerForContextMenu(binding.root)
		return Holder(binding)
	}

	override fun onBindViewHolder(holder: Holder, position: Int) {
		val family = fragment.filteredFamilies[position].family
		val gedcom = Global.gedcom
		// Husbands come before wives, joined by " & "; e.g. two spouses give "A & B", a lone
		// parent gives just one name, and no parents give an empty text.
		holder.binding.familyParents.text = (family.getHusbands(gedcom) + family.getWives(gedcom)).joinToString(" & ") { CompatHelpers.getDisplayName(it) }
		holder.binding.familyChildren.text = family.getChildren(gedcom).joinToString(", ") { CompatHelpers.getDisplayName(it) }
		holder.binding.familyInfo.text = family.id
		holder.itemView.setTag(R.id.tag_object, family)
	}

	/**
	 * Counts the filtered list, not all families, so the size matches the list that
	 * onBindViewHolder indexes.
	 */
	override fun getItemCount() = fragment.filteredFamilies.size
}
