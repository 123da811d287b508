/*
 * Holds the views of the new-relative dialog: four radio buttons for the relation kind and a
 * spinner of families, under a ScrollView root. Both inflate overloads inflate detached,
 * optionally add the root to the parent, and pass it to bind. bind searches rootView's descendants
 * for each required id in a fixed sequence and builds the holder only when all five are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class NewRelativeDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton newRelativeChild;

  /**
   * A Spinner, so its choices and selection come from whatever adapter the dialog code sets on it.
   */
  @NonNull
  public final Spinner newRelativeFamilies;

  @NonNull
  public final RadioButton newRelativeParent;

  @NonNull
  public final RadioButton newRelativePartner;

  @NonNull
  public final RadioButton newRelativeSibling;

  private NewRelativeDialogBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton newRelativeChild, @NonNull Spinner newRelativeFamilies,
      @NonNull RadioButton newRelativeParent, @NonNull RadioButton newRelativePartner,
      @NonNull RadioButton newRelativeSibling) {
    this.rootView = rootView;
    this.newRelativeChild = newRelativeChild;
    this.newRelativeFamilies = newRelativeFamilies;
    this.newRelativeParent = newRelativeParent;
    this.newRelativePartner = newRelativePartner;
    this.newRelativeSibling = newRelativeSibling;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRelativeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller decides where the root goes, for example as a
    // dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRelativeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.new_relative_dialog, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; passing null together with true throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRelativeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run child, families, parent, partner, sibling. If two views are missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.newRelative_child;
      RadioButton newRelativeChild = ViewBindings.findChildViewById(rootView, id);
      if (newRelativeChild == null) {
        break missingId;
      }

      id = R.id.newRelative_families;
      // findChildViewById is generic, so the result is typed by the variable it is assigned to; a
      // view of another class under this id fails with a cast error.
      Spinner newRelativeFamilies = ViewBindings.findChildViewById(rootView, id);
      if (newRelativeFamilies == null) {
        break missingId;
      }

      id = R.id.newRelative_parent;
      RadioButton newRelativeParent = ViewBindings.findChildViewById(rootView, id);
      if (newRelativeParent == null) {
        break missingId;
      }

      id = R.id.newRelative_partner;
      RadioButton newRelativePartner = ViewBindings.findChildViewById(rootView, id);
      if (newRelativePartner == null) {
        break missingId;
      }

      id = R.id.newRelative_sibling;
      RadioButton newRelativeSibling = ViewBindings.findChildViewById(rootView, id);
      if (newRelativeSibling == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws.
      return new NewRelativeDialogBinding((ScrollView) rootView, newRelativeChild,
          newRelativeFamilies, newRelativeParent, newRelativePartner, newRelativeSibling);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
