/*
 * Coroutine body that logs a constraints change for the WorkSpec it holds; create and invoke build
 * a fresh copy for each call.
 */
package app.work.constraints;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

public final class ConstraintsChangedAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final WorkSpec workSpec;

  public ConstraintsChangedAction(WorkSpec workSpec, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.workSpec = workSpec;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new ConstraintsChangedAction(workSpec, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // The value argument is ignored: create makes a new instance bound to the same workSpec, which
    // runs at once, and its result is dropped in favour of Unit.
    ConstraintsChangedAction action =
        (ConstraintsChangedAction) create(value, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // throwOnFailure is applied to the incoming result before logging; the action itself only logs and returns
    // unit.
    ResultKt.throwOnFailure(result);
    // Logs at debug level under ConstraintsTracking.TAG, relying on WorkSpec's toString for the
    // text.
    Logger.get().debug(ConstraintsTracking.TAG, "Constraints changed for " + workSpec);
    return kotlin.Unit.INSTANCE;
  }
}
