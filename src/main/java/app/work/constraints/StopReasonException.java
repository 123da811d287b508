/*
 * CancellationException carrying an int reason, so coroutine code treats throwing it as
 * cancellation rather than failure.
 */
package app.work.constraints;

import java.util.concurrent.CancellationException;

public final class StopReasonException extends CancellationException {
    public final int reason;

    public StopReasonException(int reason) {
        this.reason = reason;
    }
}
