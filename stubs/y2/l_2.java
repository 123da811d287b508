// Stand-in for the private event store and scheduler of datatransport's WorkInitializer.
package y2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public final class l_2 {

    public final z2.h_2 b;
    public final WorkScheduler c;

    public l_2(z2.h_2 eventStore, WorkScheduler scheduler) {
        b = eventStore;
        c = scheduler;
    }
}
