// Stand-in for the package-private statics of WorkManager's SystemJobScheduler (getPendingJobs, cancelJobById).
package jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemjob.SystemJobService

object SystemJobs {
    // The pending jobs that WorkManager's job service runs, or null when the scheduler fails
    @JvmStatic
    fun getPendingJobs(context: Context, jobScheduler: JobScheduler): List<JobInfo>? {
        val jobs = try {
            jobScheduler.allPendingJobs
        } catch (e: Throwable) {
            return null
        }
        val service = ComponentName(context, SystemJobService::class.java)
        return jobs.filter { it.service == service }
    }

    @JvmStatic
    fun cancelJobById(jobScheduler: JobScheduler, id: Int) {
        try {
            jobScheduler.cancel(id)
        } catch (e: Throwable) {
        }
    }
}
