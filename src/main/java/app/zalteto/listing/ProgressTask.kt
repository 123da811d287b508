package app.zalteto.listing

import android.view.View
import kotlinx.coroutines.Job
import java.util.TimerTask

// Keeps the families list's progress shown while the loading job runs; once it is over, hides
// the progress and stops its timer.
class ProgressTask(private val fragment: FamilyListFragment, private val job: Job) : TimerTask() {
	override fun run() {
		if (job.isActive) return
		cancel()
		val progress = fragment.binding.progress
		progress.post { progress.visibility = View.GONE }
	}
}
