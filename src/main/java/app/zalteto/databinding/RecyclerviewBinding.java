/*
 * Binds the recyclerview layout, a CoordinatorLayout root, to a RecyclerView plus two nested
 * bindings: a FabBinding built from the recycler_fab view and a ProgressBinding built from
 * recycler_wheel. bind finds each of these included views by id and immediately wraps it with the
 * matching binding's bind. The outer holder therefore gives typed access into those included
 * layouts.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class RecyclerviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FabBinding recyclerFab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBinding recyclerWheel;

  private RecyclerviewBinding(@NonNull CoordinatorLayout rootView, @NonNull FabBinding recyclerFab,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBinding recyclerWheel) {
    this.rootView = rootView;
    this.recyclerFab = recyclerFab;
    this.recyclerView = recyclerView;
    this.recyclerWheel = recyclerWheel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_fab;
      View recyclerFab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFab == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view is looked up, so any exception it throws
      // surfaces ahead of a missing-id error for the later views.
      FabBinding binding_recyclerFab = FabBinding.bind(recyclerFab);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_wheel;
      // Found as a plain View because ProgressBinding.bind does the cast. That cast fails unless
      // the view with this id is a ProgressBar.
      View recyclerWheel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWheel == null) {
        break missingId;
      }
      ProgressBinding binding_recyclerWheel = ProgressBinding.bind(recyclerWheel);

      // recyclerFab and recyclerWheel hold the nested bindings, not the raw views; callers reach
      // the views through those bindings.
      return new RecyclerviewBinding((CoordinatorLayout) rootView, binding_recyclerFab,
          recyclerView, binding_recyclerWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
