package app.zalteto.listing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView
import app.zalteto.Global
import app.zalteto.R
import app.zalteto.constant.Choice
import listing.ListingActivity
import visitors.FactsPair
import visitors.ViewModelState

// The media of the open tree, a list screen of MainActivity: the shared media, then the local ones
// (in choose mode only the shared ones, which have an id to hand back). Its option adds a media
// from a picked file through ListingActivity; the list is read again each time the screen returns.
class MediaListFragment : ListBaseFragment(0) {
	lateinit var list: RecyclerView

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		list = RecyclerView(requireContext())
		setupRecycler(list)
		return list
	}

	override fun onResume() {
		super.onResume()
		val media = ArrayList(Global.gedcom.media)
		if (!requireActivity().intent.getBooleanExtra(Choice.MEDIA, false)) {
			val local = FactsPair(null, ViewModelState.SIMPLE_MEDIA)
			Global.gedcom.accept(local)
			media.addAll(local.mediaList)
		}
		list.adapter = MediaAdapter(media)
	}

	override fun onCreateOptionsMenu(bar: ActionBar, menu: Menu, inflater: MenuInflater) {
		bar.setTitle(R.string.media)
		menu.add(0, R.id.menu_add_media, 0, R.string.add_media).setOnMenuItemClickListener {
			startActivity(Intent(requireContext(), ListingActivity::class.java))
			true
		}
	}
}
