/*
 * Calls parts of WorkManager constraint tracking from Java. In the first test, runBlocking takes
 * the first state of a one-element flow whose onEach step is a ConstraintsChangedAction, and
 * Robolectric's ShadowLog holds what the Logcat logger wrote. The second test resumes a
 * ConstraintsContinuation by hand, with a collector and a completion that both append to one list,
 * so the order of their calls can be checked.
 */
package app.work.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
public class ConstraintsTest {

    // As a flow's onEach action, each constraints state of the spec is logged under the tracker's tag.
    @Test
    public void eachConstraintsChangeIsLogged() throws InterruptedException {
        // A Logcat logger at debug level lets the debug message through to ShadowLog.
        Logger.setLogger(new Logger.LogcatLogger(Log.DEBUG));
        WorkSpec spec = new WorkSpec("w1", "app.SomeWorker");
        // Java sees the suspend lambda's last parameter as a Continuation, which is passed raw to
        // FlowKt.first; first stops the flow after its first element.
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(
                FlowKt.onEach(FlowKt.flowOf(ConstraintsState.ConstraintsMet.INSTANCE), new ConstraintsChangedAction(spec, null)),
                (Continuation) cont));
        assertSame(ConstraintsState.ConstraintsMet.INSTANCE, first);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(ConstraintsTracking.TAG);
        // The last entry under the tag is taken, since earlier messages may share that tag.
        assertEquals("Constraints changed for " + spec, logs.get(logs.size() - 1).msg);
    }

    // A resume stores the result, flags the label and re-enters the collector's emit with itself.
    @Test
    public void resumeReentersEmit() {
        List<Object> calls = new ArrayList<>();
        // Returning Unit means emit finishes without suspending, so control goes straight on to
        // the completion.
        FlowCollector<Object> collector = (value, cont) -> { calls.add(cont); return Unit.INSTANCE; };
        Continuation<Object> completion = new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { calls.add(result); }
        };
        ConstraintsContinuation continuation = new ConstraintsContinuation(collector, completion);
        continuation.resumeWith("state");
        assertEquals("state", continuation.result);
        assertTrue(continuation.label < 0);
        // Emit receives the continuation itself first, then the completion is resumed with the
        // Unit that emit returned.
        assertEquals(List.of(continuation, Unit.INSTANCE), calls);
    }
}
