package app.work.constraints;

import G4.p_2;

import V0.E_2;
import V0.x_2;

import app.compat.n_2;

public final class ConstraintsChangedAction extends y4.h_2 implements p_2 {
  public final n_2 tracker;

  public ConstraintsChangedAction(n_2 tracker, w4.c_2 continuation) {
    super(2, continuation);
    this.tracker = tracker;
  }

  @Override
  public final w4.c_2 j(Object object, w4.c_2 continuation) {
    return new ConstraintsChangedAction(tracker, continuation);
  }

  @Override
  public final Object e(Object object, Object object2) {
    ConstraintsChangedAction action =
        (ConstraintsChangedAction) j((a1.c_2) object, (w4.c_2) object2);
    s4.l_2 unit = s4.l_2.a;
    action.l(unit);
    return unit;
  }

  @Override
  public final Object l(Object result) {
    // n0 is applied to the incoming result before logging; the action itself only logs and returns
    // unit.
    E_2.n0(result);
    String tag = ConstraintsTracking.TAG;
    x_2.e().a(tag, "Constraints changed for " + tracker);
    return s4.l_2.a;
  }
}
