/*
 * Shows the tree's families in a list that can be searched and sorted, with a button that creates
 * a family and a context menu that edits an id or deletes. allFamilies holds the full list, and
 * filteredFamilies holds the subset that filterFamilies keeps. setFilterMode sorts
 * filteredFamilies and notifies the adapter; when that list covers every family, it writes the
 * order back to Global.gedcom and saves. The context menu stores the tapped family in selected,
 * which onContextItemSelected then acts on.
 */
package app.zalteto.listing

import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import app.zalteto.Global
import app.zalteto.R
import app.zalteto.databinding.FamilyListBinding
import app.zalteto.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.folg.gedcom.model.Family
import java.util.Locale
import java.util.Timer
import java.util.regex.Pattern

class FamilyListFragment : ListBaseFragment(R.layout.family_list) {
	lateinit var selected: Family
	@JvmField var searchView: SearchView? = null
	lateinit var binding: FamilyListBinding
	val allFamilies = java.util.ArrayList<FamilyItem>()
	val filteredFamilies = java.util.ArrayList<FamilyItem>()
	@JvmField val adapter: FamilyAdapter = FamilyAdapter(this)
	var searching = false

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		super.onCreateView(inflater, container, savedInstanceState)
		val view = inflater.inflate(R.layout.family_list, container, false)
		binding = FamilyListBinding.bind(view)
		binding.list.adapter = adapter
		binding.fab.fab
			.setOnClickListener { v: View? ->
				newFamily(
					requireActivity() as MainActivity,
					listOf(),
					null,
					null,
					null
				)
			}
		setupRecycler(binding.list)
		return binding.root
	}

	/**
	 * Current sort order; it stays NONE until setFilterMode picks one.
	 */
	var filterMode = FilterMode.NONE
	override fun onCreateOptionsMenu(bar: ActionBar, menu: Menu, inflater: MenuInflater) {
		// The title counts every family in Global.gedcom, not only the filtered ones; for example,
		// 3 gives "3 " plus the plural noun, lowercased unless the device language is German.
		val count = Global.gedcom.families.size
		val noun = Global.context.getString(if (count == 1) R.string.family_singular else R.string.family_plural)
		bar.title = (count.toString() + " "
				+ if (Locale.getDefault().language == "de") noun
			else noun.lowercase())
		// Search and sort menus appear only with more than one family, so otherwise searchView is
		// not set here and hasSearchText returns false.
		if (count > 1) {
			inflater.inflate(R.menu.search, menu)
			searchView = menu.findItem(R.id.menu_search).actionView as SearchView
			searchView!!.setOnQueryTextListener(app.layout.DelegatingCallback(24, this))
			inflater.inflate(R.menu.list_sort, menu)
			val submenu = menu.findItem(R.id.menu_sort).subMenu
			// The modification-date option exists only in expert mode; item ids 1 to 3 fall in the
			// range setFilterMode accepts.
			if (Global.settings.expert) submenu!!
				.add(0, 1, 0, R.string.modification_date)
			submenu!!.add(0, 2, 0, R.string.id)
			submenu.add(0, 3, 0, R.string.name)
		}
	}

	override fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
		// The tapped row carries its Family under tag_object, and it is kept in selected for
		// onContextItemSelected.
		selected = view.getTag(R.id.tag_object) as Family
		if (Global.settings.expert)
			// Group 2 marks this fragment's items, so onContextItemSelected ignores any others.
			menu.add(2, 0, 0, R.string.edit_id)
		menu.add(2, 1, 0, R.string.delete)
	}

	override fun onContextItemSelected(item: MenuItem): Boolean {
		if (item.groupId == 2) {
			val itemId = item.itemId
			if (itemId == 0) {
				// The list is reloaded once the id has been edited.
				editId(context, selected) { onCreateViewHasBinding() }
				return true
			}
			if (itemId == 1) {
				// The delete action removes the family, reloads the list and invalidates the
				// options menu so that it is rebuilt.
				val delete = { deleteFamily(selected); onCreateViewHasBinding(); requireActivity().invalidateOptionsMenu() }
				// A family with members asks for a different confirmation
				if (selected.husbandRefs.size + selected.wifeRefs.size + selected.childRefs.size > 0) {
					AlertDialog.Builder(requireContext())
						.setMessage(R.string.really_delete_family)
						.setPositiveButton(android.R.string.ok) { _, _ -> delete() }
						.setNegativeButton(android.R.string.cancel, null)
						.show()
					return true
				}
				AlertDialog.Builder(requireContext())
					.setMessage(R.string.sure_delete)
					.setPositiveButton(R.string.yes) { _, _ -> delete() }
					.setNegativeButton(android.R.string.cancel, null)
					.show()
				return true
			}
		}
		// Items outside group 2 are left to other handlers.
		return false
	}

	override fun onCreateViewHasBinding() {
		// The progress view shows before loading starts; ProgressTask receives the job and runs on
		// a non-daemon Timer at once and then every 800 ms.
		binding.progress.visibility = View.VISIBLE
		val job = lifecycleScope.launch(Dispatchers.Default) { populateFamilies() }
		Timer(false).schedule(ProgressTask(this, job), 0L, 800L)
	}

	companion object {
		// Keeps in the filtered list only the families matching all the search terms
		@JvmStatic fun filterFamilies(fragment: FamilyListFragment, filter: CharSequence) {
			// Example: "  Rossi  Maria " trims and lowercases to "rossi  maria" and splits into
			// "rossi" and "maria"; a family is kept only if its name contains both.
			val text = filter.trim().toString()
				.lowercase()
			val whitespace = Pattern.compile("\\s+").matcher(text)
			var searchTerms: List<String>
			if (whitespace.find()) {
				var lastIndex = 0
				val terms = ArrayList<String>(10)
				do {
					// Each term is the text between the end of the previous whitespace run and the
					// start of the next one.
					terms.add(text.subSequence(lastIndex, whitespace.start()).toString())
					lastIndex = whitespace.end()
				} while (whitespace.find())
				// The text after the last whitespace run becomes the final term.
				terms.add(text.subSequence(lastIndex, text.length).toString())
				searchTerms = terms
			} else searchTerms = listOf(text)
			searchTerms = searchTerms
				.dropWhile { term: String -> term.isBlank() }
			fragment.filteredFamilies.clear()
			if (searchTerms.isEmpty()) fragment.filteredFamilies.addAll(fragment.allFamilies)
			else for (item in fragment.allFamilies) if (searchTerms
					.all { term: String -> item.name.contains(term) }
			) fragment.filteredFamilies.add(item)
		}
	}

	override fun hasSearchText(): Boolean {
		return searchView != null && searchView!!.query.toString().isNotBlank()
	}

	override fun setFilterMode(modeOrdinal: Int) {
		// Ordinals outside 1..3 change nothing.
		if (modeOrdinal in 1..3) {
			// The same type toggles between its two directions
			val modes = FilterMode.entries
			// Each type owns entry indices descending-1 and descending, so type 1 uses 1 and 2 and
			// type 3 uses 5 and 6; FilterMode must therefore reach index 6.
			val descending = (modeOrdinal * 2)
			filterMode = when (filterMode) {
				// Example with type 2: index 3 becomes 4, index 4 goes back to 3, and any other
				// mode, such as NONE, starts at 3.
				modes[descending - 1] -> {
					modes[descending]
				}
				modes[descending] -> {
					//Re-use ordinal minus one as values index
					modes[filterMode.ordinal - 1]
				}
				else -> {
					modes[descending - 1]
				}
			}
			// filteredFamilies is sorted in place, and the adapter is then told to redraw every
			// item.
			filteredFamilies.sortWith { first, second ->
				first.compareTo(second, filterMode)
			}
			adapter.notifyDataSetChanged()
			// Only an unfiltered list may replace Global.gedcom.families, since a filtered subset
			// would drop the missing families.
			if (filteredFamilies.size == Global.gedcom.families.size) {  // All families are listed
				// Save reordered families in Global and in file
				Global.gedcom.families =
					filteredFamilies.map { item -> item.family }
				// Saving runs in GlobalScope, so it is not cancelled along with this fragment.
				GlobalScope.launch { save(false) }
				// MainActivity is refreshed only when Global.edited is set.
				if (Global.edited)
					(requireActivity() as MainActivity).refresh()
			}
		}
	}
}
