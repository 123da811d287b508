/*
 * Holds the result and label of a suspended ConstraintTrackingWorker.d call for one worker.
 */
package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final ConstraintTrackingWorker worker;
  public int label;
  public Object result;

  public WorkerContinuationA(ConstraintTrackingWorker worker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super(continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // On resume, label is flagged with the sign bit and d is re-entered with null arguments and
    // this continuation.
    label |= Integer.MIN_VALUE;
    return ConstraintTrackingWorker.d(worker, null, null, null, WorkerContinuationA.this);
  }
}
