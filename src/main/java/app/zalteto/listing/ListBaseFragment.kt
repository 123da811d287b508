package app.zalteto.listing

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Base of the list screens MainActivity shows: it hands the options menu over together with the
// support ActionBar, routes the sort items (ids 1 to 3) to setFilterMode and loads the list
// once the screen's view exists.
abstract class ListBaseFragment(layoutId: Int) : Fragment(layoutId) {

	abstract fun onCreateOptionsMenu(bar: ActionBar, menu: Menu, inflater: MenuInflater)

	open fun onCreateViewHasBinding() {}

	open fun hasSearchText(): Boolean = false

	open fun setFilterMode(modeOrdinal: Int) {}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireActivity().addMenuProvider(object : MenuProvider {
			override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
				onCreateOptionsMenu((requireActivity() as AppCompatActivity).supportActionBar!!, menu, menuInflater)
			}

			override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
				if (menuItem.itemId !in 1..3) return false
				setFilterMode(menuItem.itemId)
				return true
			}
		}, viewLifecycleOwner, Lifecycle.State.RESUMED)
		onCreateViewHasBinding()
	}

	fun setupRecycler(list: RecyclerView) {
		list.layoutManager = LinearLayoutManager(context)
	}
}
