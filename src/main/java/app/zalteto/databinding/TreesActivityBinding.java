/*
 * Binds trees_activity, a CoordinatorLayout root with a ListView and a ProgressView. inflate
 * builds the tree and passes it to bind, which requires both ids and returns a binding only when
 * both resolve. getRoot returns the root view, which is the same object that was handed to bind.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.ProgressView;
import app.zalteto.R;

public final class TreesActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView treesList;

  @NonNull
  public final ProgressView treesProgress;

  private TreesActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull ListView treesList,
      @NonNull ProgressView treesProgress) {
    this.rootView = rootView;
    this.treesList = treesList;
    this.treesProgress = treesProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the CoordinatorLayout root is what reaches bind; parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.trees_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreesActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // trees_list is checked first and is the id named if both views are missing.
      id = R.id.trees_list;
      ListView treesList = ViewBindings.findChildViewById(rootView, id);
      if (treesList == null) {
        break missingId;
      }

      id = R.id.trees_progress;
      ProgressView treesProgress = ViewBindings.findChildViewById(rootView, id);
      if (treesProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new TreesActivityBinding((CoordinatorLayout) rootView, treesList, treesProgress);
    }
    // Example: if trees_progress is absent, the list lookup succeeds, the second lookup breaks
    // out, and the message names trees_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
