/*
 * Suspension state for ConstraintTrackingWorker.e, holding result, label, policy and worker fields
 * alongside the owner passed in.
 */
package app.work.constraints;

import V0.w_2;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int label;
  public w_2 policy;
  public final ConstraintTrackingWorker owner;
  public ConstraintTrackingWorker worker;

  public WorkerContinuationB(ConstraintTrackingWorker owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Resuming marks label with the sign bit, then calls e again with owner and this continuation,
    // which e can read its saved fields from.
    label |= Integer.MIN_VALUE;
    return ConstraintTrackingWorker.e(owner, WorkerContinuationB.this);
  }
}
