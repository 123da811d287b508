package app.work.constraints;

public final class TrackingContinuation extends y4.c_2 {
  public int label;
  public Object result;

  @Override
  public final Object l(Object result) {
    this.result = result;
    // Flags a resume through label's sign bit, then re-enters track with null arguments.
    label |= Integer.MIN_VALUE;
    return ConstraintsTracking.track(null, null, TrackingContinuation.this);
  }

  public TrackingContinuation(w4.c_2 continuation) {
    super(continuation);
  }
}
