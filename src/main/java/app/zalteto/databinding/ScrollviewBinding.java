/*
 * Binds the scrollview layout, a CoordinatorLayout root holding a LinearLayout and an included
 * view wrapped in a FabBinding. bind looks up scrollview_fab first and wraps it, then looks up
 * scrollview_layout. It returns the holder only when both are present.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class ScrollviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FabBinding scrollviewFab;

  @NonNull
  public final LinearLayout scrollviewLayout;

  private ScrollviewBinding(@NonNull CoordinatorLayout rootView, @NonNull FabBinding scrollviewFab,
      @NonNull LinearLayout scrollviewLayout) {
    this.rootView = rootView;
    this.scrollviewFab = scrollviewFab;
    this.scrollviewLayout = scrollviewLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollview_fab;
      // Typed as View because the holder keeps the FabBinding rather than this view, and
      // FabBinding.bind receives it directly.
      View scrollviewFab = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewFab == null) {
        break missingId;
      }
      FabBinding binding_scrollviewFab = FabBinding.bind(scrollviewFab);

      id = R.id.scrollview_layout;
      // Searched from rootView, not from the fab, so this LinearLayout may sit anywhere below the
      // root. If it is missing, the error names scrollview_layout even though the fab binding was
      // already built.
      LinearLayout scrollviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewLayout == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; otherwise ClassCastException is thrown after
      // both lookups have succeeded.
      return new ScrollviewBinding((CoordinatorLayout) rootView, binding_scrollviewFab,
          scrollviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
