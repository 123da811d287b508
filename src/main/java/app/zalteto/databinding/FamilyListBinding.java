/*
 * Binds the family_list layout's views to typed fields. bind looks up the list, the root of the
 * included fab layout and the progress view by id, and the private constructor only stores what
 * bind found.
 */
package app.zalteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.ProgressView;
import app.zalteto.R;

/**
 * Holds the views of family_list: the list, the included fab layout and the progress view.
 */
public final class FamilyListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FabBinding fab;

  @NonNull
  public final ProgressView progress;

  private FamilyListBinding(@NonNull View rootView, @NonNull RecyclerView list, @NonNull FabBinding fab,
      @NonNull ProgressView progress) {
    this.rootView = rootView;
    this.list = list;
    this.fab = fab;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id still names the view that was missing; e.g. a
    // null fab leaves id as R.id.fab.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.fab;
      // Found as a plain View because it is the root of an included layout; FabBinding.bind wraps
      // it below.
      View fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      return new FamilyListBinding(rootView, list, FabBinding.bind(fab), progress);
    }
    // Reached only through a break, so a layout lacking any of the three views fails here, with
    // the resource name, rather than later on a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
