// Stands in for WorkManager's internal default thread factory: numbered threads, named for the task executor or for work.
package work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();
    private final String prefix;

    public WorkThreadFactory(boolean taskExecutor) {
        prefix = taskExecutor ? "WM.task-" : "androidx.work-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, prefix + count.incrementAndGet());
    }
}
