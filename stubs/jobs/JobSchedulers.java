// Stand-in for WorkManager's internal Context.wmJobScheduler: the JobScheduler of WorkManager's own namespace (API 34).
package jobs;

import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.impl.background.systemjob.JobSchedulerExtKt;

public final class JobSchedulers {
    public static JobScheduler forWorkManager(Context context) {
        return JobSchedulerExtKt.getWmJobScheduler(context);
    }
}
