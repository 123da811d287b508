/*
 * FlowCollector whose emit writes one kind of value into the owner's v_2 state, with kind fixing
 * both the expected type of obj and the state field it updates. Several branches store or notify
 * only on a real change, so repeated equal emissions cost only a comparison.
 */
package app.imageview.bind;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import d2.r_2;

import e2.J_2;
import e2.v_2;

import java.util.List;

public final class TileStateUpdater implements FlowCollector {
  public final int kind;
  public final TileBindings owner;

  public TileStateUpdater(TileBindings owner, int value) {
    this.kind = value;
    this.owner = owner;
  }

  @Override
  public final Object emit(Object obj, Continuation continuation) {
    switch (kind) {
      case 0:
        {
          // Width sits in the upper 32 bits and height in the lower; each is halved with integer
          // division, so a 1081x2000 container gives a 540x1000 candidate.
          long containerSize = ((geometry.PackedIntSize) obj).packedValue;
          v_2 localState = owner.state;
          long oldTileSize = localState.k;
          int sizeConstant = geometry.PackedIntSize.c;
          long newTileSize =
              e1.f_2.a(
                  (int) (containerSize >> 32) / 2, (int) (containerSize & 0xffffffffL) / 2);
          // The tile size only changes when the new one differs enough from the current one
          boolean changed;
          if (!e1.f_2.t(newTileSize)) {
            if (!e1.f_2.t(oldTileSize)) {
              int newWidth = (int) (newTileSize >> 32);
              int oldWidth = (int) (oldTileSize >> 32);
              // Growth counts only when the new side is at least double the old, and shrinking
              // only when it is at most half: with an old width of 500, 1000 or 250 change it,
              // while 900 or 300 fall through to the same test on height.
              if (!(Math.abs(newWidth - oldWidth)
                  >= oldWidth * (newWidth > oldWidth ? 1.0F : 0.5F))) {
                int newHeight = (int) (newTileSize & 0xffffffffL);
                int oldHeight = (int) (oldTileSize & 0xffffffffL);
                changed =
                    Math.abs(newHeight - oldHeight)
                        >= oldHeight * (newHeight > oldHeight ? 1.0F : 0.5F);
              } else {
                changed = true;
              }
            } else {
              changed = true;
            }
          } else {
            // When e1.f_2.t holds for the candidate it is never adopted; when it holds only for
            // the old size, the candidate replaces it.
            changed = false;
          }
          e2.f_2 logMessage =
              new e2.f_2(localState, changed, oldTileSize, newTileSize, containerSize);
          // The decision is logged at debug level whether or not the size changes.
          localState.a.a(f2.e_2.Debug, logMessage);
          if (changed) {
            localState.k = newTileSize;
            localState.g("preferredTileSizeChanged");
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          long contentSize = ((geometry.PackedIntSize) obj).packedValue;
          v_2 localState = owner.state;
          // Content size is stored and f called only when it differs, so duplicate emissions don't
          // trigger contentSizeChanged.
          if (!geometry.PackedIntSize.a(localState.l, contentSize)) {
            localState.l = contentSize;
            localState.f("contentSizeChanged");
          }
          return Unit.INSTANCE;
        }
      case 2:
        {
          b2.g_2 value = (b2.g_2) obj;
          owner.state.h.h = value;
          return Unit.INSTANCE;
        }
      case 3:
        {
          // Unboxing means a null emission here throws NullPointerException.
          boolean bool = (Boolean) obj;
          owner.state.h.g = bool;
          return Unit.INSTANCE;
        }
      case 4:
        {
          r_2 value = (r_2) obj;
          v_2 localState = owner.state;
          Intrinsics.checkNotNullParameter(value, "value");
          // The value goes to the engine only if one exists, while the state always keeps its own
          // copy.
          J_2 engine = localState.f;
          if (engine != null) {
            engine.s = value;
          }
          localState.o = value;
          return Unit.INSTANCE;
        }
      case 5:
        {
          int n = ((Number) obj).intValue();
          v_2 localState = owner.state;
          J_2 engine = localState.f;
          if (engine != null) {
            engine.q = n;
          }
          localState.p = n;
          return Unit.INSTANCE;
        }
      case 6:
        {
          boolean disabled = (Boolean) obj;
          v_2 localState = owner.state;
          J_2 engine = localState.f;
          // The engine is told through d only on a real change, but q is stored every time.
          if (engine != null && engine.r != disabled) {
            engine.r = disabled;
            engine.d("disabledBackgroundTilesChanged");
          }
          localState.q = disabled;
          return Unit.INSTANCE;
        }
      case 7:
        {
          boolean bool = (Boolean) obj;
          owner.state.r = bool;
          return Unit.INSTANCE;
        }
      default:
        {
          List list = (List) obj;
          v_2 localState = owner.state;
          Intrinsics.checkNotNullParameter(list, "regionDecoders");
          if (!Intrinsics.areEqual(localState.t, list)) {
            localState.t = list;
            localState.f("regionDecodersChanged");
          }
          return Unit.INSTANCE;
        }
    }
  }
}
