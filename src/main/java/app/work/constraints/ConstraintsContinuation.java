package app.work.constraints;

import kotlinx.coroutines.flow.FlowCollector;

public final class ConstraintsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  public Object result;
  public final FlowCollector collector;

  public ConstraintsContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit of label flags a resume; emit is re-entered with a null first argument.
    label |= Integer.MIN_VALUE;
    return collector.emit(null, ConstraintsContinuation.this);
  }
}
