package app.zalteto.listing

import android.widget.ArrayAdapter
import android.widget.ListView
import app.zalteto.Global
import app.zalteto.R

// The sources of the open tree by title, the list screen DelegatingCallback kind 27 searches
// through its adapter's own filter.
class DateText : SearchListFragment(27, R.string.sources) {
	@JvmField
	var adapter: ArrayAdapter<String>? = null

	override fun listView(): ListView {
		val titles = Global.gedcom.sources.map { it.title ?: it.id }
		adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, titles)
		return ListView(requireContext()).also { it.adapter = adapter }
	}
}
