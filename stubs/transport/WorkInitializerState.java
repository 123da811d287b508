// Stand-in for the private event store and scheduler of datatransport's WorkInitializer.
package transport;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public final class WorkInitializerState {

    public final EventStore eventStore;
    public final WorkScheduler scheduler;

    public WorkInitializerState(EventStore eventStore, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
