package app.zalteto.merge

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.person.ui.SyncState
import app.zalteto.R
import app.zalteto.databinding.MergeActivityBinding
import kotlinx.coroutines.Job

// The state of a merge of two trees
class MergeViewModel : ViewModel() {
    // The coroutine doing the merge
    var coroutine: Job = Job()
    val state = MutableLiveData(SyncState.QUIET)
    // The tree the merge creates, 0 while none
    var createdTreeId = 0
}

// The screen that merges two trees; its steps are the destinations of the navigation host
class MergeActivity : AppCompatActivity() {
    val viewModel: MergeViewModel by viewModels()
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(MergeActivityBinding.inflate(layoutInflater).root)
        var host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        if (host == null) {
            host = NavHostFragment()
            supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, host).setPrimaryNavigationFragment(host).commitNow()
        }
        navController = host.navController
    }
}
