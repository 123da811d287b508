/*
 * Function1 callbacks given to v_2 that copy a group of state fields into TileBindings' flows,
 * with kind choosing the group.
 */
package app.imageview.bind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import e2.v_2;

public final class TileStateSink implements Function1 {
  public final int kind;
  public final TileBindings owner;

  public TileStateSink(TileBindings owner, int value) {
    this.kind = value;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object object) {
    int i = this.kind;
    v_2 state = (v_2) object;
    switch (i) {
      // Kind 0 forwards v, u, A and r to paddingFlow, visibleFlow, errorFlow and readyFlow through
      // each flow's h.
      case 0:
        {
          Intrinsics.checkNotNullParameter(state, "it");
          TileBindings localTileBindings = this.owner;
          localTileBindings.paddingFlow.h(state.v);
          d2.f_2 visible = state.u;
          localTileBindings.visibleFlow.h(visible);
          Object error = state.A;
          localTileBindings.errorFlow.h(error);
          Boolean ready = state.r;
          localTileBindings.readyFlow.h(ready);
          return Unit.INSTANCE;
        }
      // Any kind other than 0 forwards x, w, y and z to sharpnessFlow, orientationFlow,
      // rotationFlow and decoderFlow; a null argument fails the check before any flow is touched.
      default:
        {
          Intrinsics.checkNotNullParameter(state, "it");
          TileBindings localTileBindings = this.owner;
          localTileBindings.sharpnessFlow.h(state.x);
          Object orientation = state.w;
          localTileBindings.orientationFlow.h(orientation);
          Integer rotation = state.y;
          localTileBindings.rotationFlow.h(rotation);
          f2.c_2 decoder = state.z;
          localTileBindings.decoderFlow.h(decoder);
          return Unit.INSTANCE;
        }
    }
  }
}
