/*
 * Binds tree_title_dialog, a LinearLayout root with an edit text and a text view. inflate builds
 * the tree and hands it to bind; bind requires both ids and builds the binding only when both are
 * found. If a view is absent, the exception names its id.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class TreeTitleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText treeTitleEdit;

  @NonNull
  public final TextView treeTitleSuggestion;

  private TreeTitleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText treeTitleEdit, @NonNull TextView treeTitleSuggestion) {
    this.rootView = rootView;
    this.treeTitleEdit = treeTitleEdit;
    this.treeTitleSuggestion = treeTitleSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the dialog layout itself; parent only affects
    // layout params.
    View root = inflater.inflate(R.layout.tree_title_dialog, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeTitleDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // treeTitle_edit is checked first, so it is the id reported when both views are missing.
      id = R.id.treeTitle_edit;
      EditText treeTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (treeTitleEdit == null) {
        break missingId;
      }

      id = R.id.treeTitle_suggestion;
      TextView treeTitleSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (treeTitleSuggestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TreeTitleDialogBinding((LinearLayout) rootView, treeTitleEdit, treeTitleSuggestion);
    }
    // Example: if treeTitle_suggestion is absent, the first lookup succeeds, the second breaks
    // out, and the message names treeTitle_suggestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
