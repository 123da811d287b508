/*
 * Holds typed references to the views of the sharing_activity layout, so callers can reach them
 * without repeated id lookups. Callers either call inflate, which inflates the layout and hands
 * the new root to bind, or call bind on a view tree they already have. bind resolves eight
 * required child ids one after another and builds the binding only when all of them are found. The
 * first missing id ends the search with an exception that names it. Every field is final and set
 * once, so a binding keeps pointing at the tree it was built from.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.ProgressView;
import app.zalteto.R;

public final class SharingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox shareAllow;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ProgressView shareProgress;

  @NonNull
  public final LinearLayout shareRoot;

  @NonNull
  public final EditText shareSubmitter;

  @NonNull
  public final TextView shareSubmitterTitle;

  @NonNull
  public final EditText shareTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private SharingActivityBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox shareAllow,
      @NonNull Button shareButton, @NonNull LinearLayout shareLayout,
      @NonNull ProgressView shareProgress, @NonNull LinearLayout shareRoot,
      @NonNull EditText shareSubmitter, @NonNull TextView shareSubmitterTitle,
      @NonNull EditText shareTitle) {
    this.rootView = rootView;
    this.shareAllow = shareAllow;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.shareProgress = shareProgress;
    this.shareRoot = shareRoot;
    this.shareSubmitter = shareSubmitter;
    this.shareSubmitterTitle = shareSubmitterTitle;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; parent only shapes the layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.sharing_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after a break
    // it still holds the id that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are absent, the exception names the
      // first one in this order.
      id = R.id.share_allow;
      CheckBox shareAllow = ViewBindings.findChildViewById(rootView, id);
      if (shareAllow == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_progress;
      ProgressView shareProgress = ViewBindings.findChildViewById(rootView, id);
      if (shareProgress == null) {
        break missingId;
      }

      id = R.id.share_root;
      LinearLayout shareRoot = ViewBindings.findChildViewById(rootView, id);
      if (shareRoot == null) {
        break missingId;
      }

      id = R.id.share_submitter;
      EditText shareSubmitter = ViewBindings.findChildViewById(rootView, id);
      if (shareSubmitter == null) {
        break missingId;
      }

      id = R.id.share_submitter_title;
      TextView shareSubmitterTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareSubmitterTitle == null) {
        break missingId;
      }

      id = R.id.share_title;
      EditText shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout; this only
      // happens after all eight lookups succeed.
      return new SharingActivityBinding((RelativeLayout) rootView, shareAllow, shareButton,
          shareLayout, shareProgress, shareRoot, shareSubmitter, shareSubmitterTitle, shareTitle);
    }
    // This is reached only through a break. For example, if only share_title is missing, id equals
    // R.id.share_title and the message carries its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
