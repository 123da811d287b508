package app.work.constraints;

import U4.n_2;

public final class ConstraintsContinuation extends y4.c_2 {
  public int label;
  public Object result;
  public final n_2 tracker;

  public ConstraintsContinuation(n_2 tracker, w4.c_2 continuation) {
    super(continuation);
    this.tracker = tracker;
  }

  @Override
  public final Object l(Object result) {
    this.result = result;
    // Sign bit of label flags a resume; i is re-entered with a null first argument.
    label |= Integer.MIN_VALUE;
    return tracker.i(null, ConstraintsContinuation.this);
  }
}
