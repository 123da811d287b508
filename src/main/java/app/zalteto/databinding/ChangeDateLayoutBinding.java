/*
 * Wraps the change_date_layout view tree, a RelativeLayout root holding a LinearLayout box and a
 * TextView, in typed fields. Instances come only from bind, reached directly or through either
 * inflate overload. CompareCardBinding calls bind on an included subtree of this layout rather
 * than inflating a fresh copy. A missing child aborts with a NullPointerException naming its
 * resource.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class ChangeDateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changeDateBox;

  @NonNull
  public final TextView changeDateText;

  private ChangeDateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changeDateBox, @NonNull TextView changeDateText) {
    this.rootView = rootView;
    this.changeDateBox = changeDateBox;
    this.changeDateText = changeDateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent produce layout params for
    // the root while the call still returns the RelativeLayout itself.
    View root = inflater.inflate(R.layout.change_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeDateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view
    int id;
    missingId: {
      id = R.id.changeDate_box;
      LinearLayout changeDateBox = ViewBindings.findChildViewById(rootView, id);
      if (changeDateBox == null) {
        break missingId;
      }

      id = R.id.changeDate_text;
      TextView changeDateText = ViewBindings.findChildViewById(rootView, id);
      if (changeDateText == null) {
        break missingId;
      }

      return new ChangeDateLayoutBinding((RelativeLayout) rootView, changeDateBox, changeDateText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message contains a
    // readable name such as changeDate_text rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
