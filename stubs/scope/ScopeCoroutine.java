// Stand-in for kotlinx.coroutines' internal ScopeCoroutine: completes once with a result or a failure.
package scope;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

public class ScopeCoroutine {
    private Object state = JobSupportKt.COMPLETING_WAITING_CHILDREN;
    private int children;

    // A scope with running children cannot finish yet
    public void setChildren(int children) {
        this.children = children;
    }

    public Object tryFinish(Object result) {
        if (children > 0) return JobSupportKt.COMPLETING_WAITING_CHILDREN;
        state = result;
        return result;
    }

    public void afterFinish() {
    }

    public void finishExceptionally(Object failure) {
        state = failure;
    }

    public boolean isFailed() {
        return state instanceof CompletedExceptionally;
    }
}
