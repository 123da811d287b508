/*
 * Binds tree_view: a FrameLayout root holding a RelativeLayout, two text views and an image
 * button. bind can run on a freshly inflated tree or on one already in place. It looks up four ids
 * in order and fails on the first one that is absent. The fields are final and set once, so a
 * binding always refers to the tree it was created from.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class TreeViewBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot; bind casts the supplied view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView treeData;

  @NonNull
  public final RelativeLayout treeLayout;

  @NonNull
  public final ImageButton treeMenu;

  @NonNull
  public final TextView treeTitle;

  private TreeViewBinding(@NonNull FrameLayout rootView, @NonNull TextView treeData,
      @NonNull RelativeLayout treeLayout, @NonNull ImageButton treeMenu,
      @NonNull TextView treeTitle) {
    this.rootView = rootView;
    this.treeData = treeData;
    this.treeLayout = treeLayout;
    this.treeMenu = treeMenu;
    this.treeTitle = treeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, and attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.tree_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow this order. If tree_menu and tree_title are both missing, the exception
      // names tree_menu.
      id = R.id.tree_data;
      TextView treeData = ViewBindings.findChildViewById(rootView, id);
      if (treeData == null) {
        break missingId;
      }

      id = R.id.tree_layout;
      RelativeLayout treeLayout = ViewBindings.findChildViewById(rootView, id);
      if (treeLayout == null) {
        break missingId;
      }

      id = R.id.tree_menu;
      ImageButton treeMenu = ViewBindings.findChildViewById(rootView, id);
      if (treeMenu == null) {
        break missingId;
      }

      id = R.id.tree_title;
      TextView treeTitle = ViewBindings.findChildViewById(rootView, id);
      if (treeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new TreeViewBinding((FrameLayout) rootView, treeData, treeLayout, treeMenu,
          treeTitle);
    }
    // This is reached only through a break, with id still set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
