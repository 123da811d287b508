/*
 * Binds the diagram screen layout, a CoordinatorLayout root whose required children are a
 * RelativeLayout, a MoveLayout, two ImageButtons and an included block under diagram_wheel. bind
 * finds each by id in order and stops at the first one missing with a NullPointerException naming
 * it. The included block is not kept as a raw view but wrapped by ProgressBinding.bind, so callers
 * reach its children through diagramWheel.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;
import app.zalteto.main.MoveLayout;

public final class DiagramFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout diagramBox;

  @NonNull
  public final MoveLayout diagramFrame;

  @NonNull
  public final ImageButton diagramHamburger;

  @NonNull
  public final ImageButton diagramOptions;

  @NonNull
  public final ProgressBinding diagramWheel;

  private DiagramFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout diagramBox, @NonNull MoveLayout diagramFrame,
      @NonNull ImageButton diagramHamburger, @NonNull ImageButton diagramOptions,
      @NonNull ProgressBinding diagramWheel) {
    this.rootView = rootView;
    this.diagramBox = diagramBox;
    this.diagramFrame = diagramFrame;
    this.diagramHamburger = diagramHamburger;
    this.diagramOptions = diagramOptions;
    this.diagramWheel = diagramWheel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diagram_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagramFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diagram_box;
      RelativeLayout diagramBox = ViewBindings.findChildViewById(rootView, id);
      if (diagramBox == null) {
        break missingId;
      }

      id = R.id.diagram_frame;
      MoveLayout diagramFrame = ViewBindings.findChildViewById(rootView, id);
      if (diagramFrame == null) {
        break missingId;
      }

      id = R.id.diagram_hamburger;
      ImageButton diagramHamburger = ViewBindings.findChildViewById(rootView, id);
      if (diagramHamburger == null) {
        break missingId;
      }

      id = R.id.diagram_options;
      ImageButton diagramOptions = ViewBindings.findChildViewById(rootView, id);
      if (diagramOptions == null) {
        break missingId;
      }

      id = R.id.diagram_wheel;
      // Kept as a plain View here; the typed handle comes from ProgressBinding.bind below.
      View diagramWheel = ViewBindings.findChildViewById(rootView, id);
      if (diagramWheel == null) {
        break missingId;
      }
      // The found view, not the root, is passed on, so ProgressBinding works inside that subtree;
      // anything it throws reaches the caller of this bind as-is.
      ProgressBinding binding_diagramWheel = ProgressBinding.bind(diagramWheel);

      // The root cast throws ClassCastException if the layout's root is not a CoordinatorLayout;
      // it runs only after every child was found.
      return new DiagramFragmentBinding((CoordinatorLayout) rootView, diagramBox, diagramFrame,
          diagramHamburger, diagramOptions, binding_diagramWheel);
    }
    // id here is the one that failed, e.g. R.id.diagram_options when only that button is absent,
    // which getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
