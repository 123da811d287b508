/*
 * Saved state for a suspended ConstraintsTracking.track call, keeping its result and label between
 * resumptions.
 */
package app.work.constraints;

public final class TrackingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  public Object result;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks a resume, and then track is re-entered with null arguments and
    // this continuation.
    label |= Integer.MIN_VALUE;
    return ConstraintsTracking.track(null, null, TrackingContinuation.this);
  }

  public TrackingContinuation(kotlin.coroutines.Continuation continuation) {
    super(continuation);
  }
}
