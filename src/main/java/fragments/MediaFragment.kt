package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.compat.CompatHelper
import app.zalteto.R
import app.zalteto.databinding.MediaLayoutBinding
import app.zalteto.detail.MediaActivity
import app.zalteto.media.MediaUtils
import app.zalteto.tasks.DispatchRunnable
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.folg.gedcom.model.Media
import steps.StepMemory
import trees.SaveJob

// The screen of one media, MediaActivity's body: its caption, how many records use it and, in expert mode, its change
// date at the foot. Its options share a local media with the media equal to it, make a shared one local again in each
// record that uses it, and delete it once confirmed.
class MediaFragment : Fragment() {
    lateinit var media: Media
    private lateinit var box: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        media = (requireActivity() as MediaActivity).media!!
        box = LinearLayout(requireContext())
        box.orientation = LinearLayout.VERTICAL
        show()
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                if (media.id == null) menu.add(0, 1, 0, R.string.share_media) else menu.add(0, 2, 0, R.string.unshare_media)
                menu.add(0, 3, 0, R.string.delete)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    1 -> save(MediaUtils.mergeMedia(media))
                    2 -> save(MediaUtils.deleteMedia(media))
                    3 -> confirmDelete(requireContext(), DispatchRunnable(20, this@MediaFragment))
                    else -> return false
                }
                return true
            }
        }, viewLifecycleOwner)
        return box
    }

    private fun show() {
        box.removeAllViews()
        val binding = MediaLayoutBinding.inflate(layoutInflater, box, true)
        MediaUtils.showMediaTitle(media, binding.mediaCaption, binding.mediaNumber)
        binding.mediaProgress.visibility = View.GONE
        CompatHelper.placeChangeDate(box, media.change)
        requireActivity().invalidateOptionsMenu()
    }

    // Saves the tree with the records changed. A deleted media has left the navigation memory: the screen closes;
    // else it shows the media as it is now, once the save has ended.
    @OptIn(DelicateCoroutinesApi::class)
    fun save(records: Array<out Any?>) {
        val job = GlobalScope.launch(block = SaveJob(true, records, null))
        if (StepMemory.steps.none { it.item === media }) activity?.finish()
        else viewLifecycleOwner.lifecycleScope.launch { job.join(); show() }
    }
}
