/*
 * Shows a one-page tabbed backup screen: a ViewPager2 whose adapter always creates a
 * BackupFragment, tied to the tab strip by TabLayoutMediator. The fragment puts a disabled
 * automatic-backup switch at the top of the save page's box, and the progress bar is hidden from
 * the start.
 */
package app.zalteto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.zalteto.databinding.BackupActivityBinding
import app.zalteto.databinding.BackupSaveFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator

// The backup screen: its page holds the backup switch and the save button
class BackupActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BackupActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backupPager.adapter = object : FragmentStateAdapter(this) {
            // One page, so the tab strip gets exactly one tab.
            override fun getItemCount() = 1

            override fun createFragment(position: Int): Fragment = BackupFragment()
        }
        // attach() builds the tabs from the pager's adapter; without it the tab strip stays empty.
        TabLayoutMediator(binding.backupTabs, binding.backupPager) { tab, _ -> tab.setText(R.string.backup_save_tab) }.attach()
        binding.backupProgress.visibility = View.GONE
    }

    class BackupFragment : Fragment() {
        lateinit var backupSwitch: SwitchCompat

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // attachToParent is false because the fragment manager adds the returned view itself.
            val binding = BackupSaveFragmentBinding.inflate(inflater, container, false)
            // The backup's work is not in the program: its controls show their words, disabled
            backupSwitch = SwitchCompat(inflater.context)
            backupSwitch.setText(R.string.backup_automatic)
            backupSwitch.isEnabled = false
            // Index 0 puts the switch before the box's other children.
            binding.backupSaveBox.addView(backupSwitch, 0)
            return binding.root
        }
    }
}
