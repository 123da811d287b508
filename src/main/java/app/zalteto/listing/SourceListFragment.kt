package app.zalteto.listing

import android.widget.ArrayAdapter
import android.widget.ListView
import app.zalteto.Global
import app.zalteto.R
import fragments.showOptions
import org.folg.gedcom.model.Source

// The sources of the open tree by title, the list screen DelegatingCallback kind 27 searches
// through its adapter's own filter. A tap opens the source's options.
class SourceListFragment : SearchListFragment(27, R.string.sources) {
	@JvmField
	var adapter: ArrayAdapter<SourceRow>? = null

	override fun listView(): ListView {
		val rows = Global.gedcom.sources.map { SourceRow(it) }
		adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, rows)
		val list = ListView(requireContext()).also { it.adapter = adapter }
		list.setOnItemClickListener { _, _, position, _ -> showOptions(this, adapter!!.getItem(position)!!.source) }
		return list
	}
}

// A row of the sources list: the source, shown and searched by its title
class SourceRow(val source: Source) {
	override fun toString(): String = source.title ?: source.id
}
