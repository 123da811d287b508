package app.work.constraints;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

public final class ConstraintsChangedAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final WorkSpec tracker;

  public ConstraintsChangedAction(WorkSpec tracker, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.tracker = tracker;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
    return new ConstraintsChangedAction(tracker, continuation);
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    ConstraintsChangedAction action =
        (ConstraintsChangedAction) create(object, (kotlin.coroutines.Continuation) object2);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // throwOnFailure is applied to the incoming result before logging; the action itself only logs and returns
    // unit.
    ResultKt.throwOnFailure(result);
    Logger.get().debug(ConstraintsTracking.TAG, "Constraints changed for " + tracker);
    return kotlin.Unit.INSTANCE;
  }
}
