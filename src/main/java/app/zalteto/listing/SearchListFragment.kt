package app.zalteto.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.layout.DelegatingCallback
import app.zalteto.R
import fragments.showOptions
import org.folg.gedcom.model.Person

// A list screen of MainActivity whose search box is DelegatingCallback(kind, this): each change
// of the query filters the screen's adapter, a submit clears the focus.
abstract class SearchListFragment(private val kind: Int, private val title: Int) : ListBaseFragment(0) {
	@JvmField
	var searchView: SearchView? = null

	abstract fun listView(): View

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = listView()

	override fun onCreateOptionsMenu(bar: ActionBar, menu: Menu, inflater: MenuInflater) {
		bar.setTitle(title)
		inflater.inflate(R.menu.search, menu)
		searchView = menu.findItem(R.id.menu_search).actionView as SearchView
		searchView!!.setOnQueryTextListener(DelegatingCallback(kind, this))
	}

	fun recycler(adapter: RecyclerView.Adapter<*>): RecyclerView {
		val list = RecyclerView(requireContext())
		setupRecycler(list)
		list.adapter = adapter
		return list
	}
}

// The persons of the open tree; the search filters them by name (ListFilter kind 3), a tap goes to LauncherFragment
class PersonListFragment : LauncherFragment(25, R.string.persons) {
	@JvmField
	val adapter = PersonAdapter()
	override fun listView() = recycler(adapter).also { adapter.onTap = { tap(it as Person) } }
}

// The events of the persons and families of the open tree (ListFilter kind 4)
class EventListFragment : SearchListFragment(26, R.string.events) {
	@JvmField
	val adapter = EventAdapter()
	override fun listView() = recycler(adapter)
}

// The submitters of the open tree, its contacts (ListFilter kind 5); a tap opens the contact's options
class ContactListFragment : SearchListFragment(28, R.string.contacts) {
	@JvmField
	val adapter = ContactAdapter()
	override fun listView() = recycler(adapter).also { adapter.onTap = { showOptions(this, it) } }
}
