/*
 * Routes a view's attach and detach callbacks to one of several targets chosen by kind. One
 * listener class thus serves TileBindings, a ZoomEngine, a plain View, an S_2 holder, a
 * CascadingMenuState, an n.E_2 and a y3.k_2 layout. The constructor fixes kind and target, and
 * each callback casts target to the type its kind implies, so a mismatched pair fails with
 * ClassCastException only when the callback fires.
 */
package app.imageview.bind;

import kotlin.jvm.internal.Intrinsics;

import Q.F_2;
import Q.U_2;

import R4.w_2;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import i1.S_2;

import java.util.WeakHashMap;

import zoomview.ZoomEngine;

import n.E_2;

public final class AttachListener implements View.OnAttachStateChangeListener {
  /**
   * Picks the branch in both callbacks: 0 TileBindings, 1 ZoomEngine, 2 View, 3 S_2, 4
   * CascadingMenuState, 5 n.E_2, and any other value y3.k_2.
   */
  public final int kind;
  public final Object target;

  public AttachListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  private final void unusedAttach(View view) {}

  private final void unusedDetach(View view) {}

  private final void unusedViewEvent(View view) {}

  @Override
  public final void onViewAttachedToWindow(View v) {
    Object target = this.target;
    switch (kind) {
      case 0:
        // Starts the bindings' collectors; launchCollectors returns early while a scope exists, so
        // repeated attaches don't launch twice.
        Intrinsics.checkNotNullParameter(v, "v");
        ((TileBindings) target).launchCollectors();
        return;
      case 1:
        Intrinsics.checkNotNullParameter(v, "v");
        ((ZoomEngine) target).c();
        return;
      case 2:
        {
          View targetView = (View) target;
          // One-shot: the listener removes itself from the target view (not from v) before calling
          // F_2.c, so F_2.c runs on the first attach only.
          targetView.removeOnAttachStateChangeListener(this);
          WeakHashMap localWeakHashMap = U_2.a;
          F_2.c(targetView);
          return;
        }
      case 3:
        Intrinsics.checkNotNullParameter(v, "v");
        return;
      case 4:
      case 5:
        // Kinds 4 and 5 do nothing on attach and act only on detach.
        break;
      default:
        {
          y3.k_2 localLayout = (y3.k_2) target;
          if (localLayout.A != null) {
            AccessibilityManager localAccessibilityManager = localLayout.z;
            if (localAccessibilityManager != null) {
              WeakHashMap localWeakHashMap0 = U_2.a;
              // The touch exploration listener is added only while A and z are both set and the
              // layout is attached.
              if (localLayout.isAttachedToWindow()) {
                V.d_2 callbacks = localLayout.A;
                localAccessibilityManager.addTouchExplorationStateChangeListener(
                    new R.b_2(callbacks));
              }
            }
          }
          break;
        }
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    switch (kind) {
      case 0:
        {
          Intrinsics.checkNotNullParameter(v, "v");
          TileBindings localTileBindings = (TileBindings) target;
          W4.d_2 scope = localTileBindings.scope;
          if (scope != null) {
            // The state gets a null scope before the scope goes to w_2.c and the field is cleared;
            // clearing it lets a later attach pass launchCollectors' null check and build a new
            // scope.
            localTileBindings.state.h(null);
            w_2.c(scope, "onDetachFromWindow");
            localTileBindings.scope = null;
          }
          return;
        }
      case 1:
        {
          Intrinsics.checkNotNullParameter(v, "v");
          ZoomEngine localImageView = (ZoomEngine) target;
          // Same release as kind 0 but without a state object; the null check makes a second
          // detach do nothing.
          W4.d_2 scope = localImageView.c;
          if (scope != null) {
            w_2.c(scope, "onDetachFromWindow");
            localImageView.c = null;
          }
          return;
        }
      case 2:
        break;
      case 3:
        Intrinsics.checkNotNullParameter(v, "v");
        ((l2.c_2) ((S_2) target).g).a();
        break;
      case 4:
        {
          menupopup.CascadingMenuState localMenuPopup = (menupopup.CascadingMenuState) target;
          ViewTreeObserver localViewTreeObserver = localMenuPopup.D;
          if (localViewTreeObserver != null) {
            // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, so a
            // stale observer is first swapped for the view's current one.
            if (!localViewTreeObserver.isAlive()) {
              localMenuPopup.D = v.getViewTreeObserver();
            }
            localMenuPopup.D.removeGlobalOnLayoutListener(localMenuPopup.o_3);
          }
          // Detaching unregisters this listener, so the cleanup runs once per registration.
          v.removeOnAttachStateChangeListener(this);
          return;
        }
      case 5:
        {
          E_2 localMenuPopup0 = (E_2) target;
          ViewTreeObserver localViewTreeObserver0 = localMenuPopup0.u;
          if (localViewTreeObserver0 != null) {
            if (!localViewTreeObserver0.isAlive()) {
              localMenuPopup0.u = v.getViewTreeObserver();
            }
            localMenuPopup0.u.removeGlobalOnLayoutListener(localMenuPopup0.o);
          }
          v.removeOnAttachStateChangeListener(this);
          return;
        }
      default:
        {
          y3.k_2 localLayout = (y3.k_2) target;
          V.d_2 callbacks = localLayout.A;
          // Mirrors the attach branch, but removal does not check whether the layout is still
          // attached.
          if (callbacks != null) {
            AccessibilityManager localAccessibilityManager = localLayout.z;
            if (localAccessibilityManager != null) {
              localAccessibilityManager.removeTouchExplorationStateChangeListener(
                  new R.b_2(callbacks));
            }
          }
          return;
        }
    }
  }
}
