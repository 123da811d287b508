/*
 * Holds typed references to the views of the cabinet_layout resource: a LinearLayout root, a
 * LinearLayout box and a title TextView. Callers either inflate the layout through one of the
 * inflate methods, both of which end in bind, or call bind directly on a view tree already built
 * from that layout. bind looks up each child by ID in a fixed order and fails fast with the
 * resource name of the first one it cannot find, so a constructed instance always has all three
 * fields set.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class CabinetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cabinetBox;

  @NonNull
  public final TextView cabinetTitle;

  private CabinetLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cabinetBox,
      @NonNull TextView cabinetTitle) {
    this.rootView = rootView;
    this.cabinetBox = cabinetBox;
    this.cabinetTitle = cabinetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which bind needs;
    // the parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.cabinet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view
    int id;
    missingId: {
      id = R.id.cabinet_box;
      LinearLayout cabinetBox = ViewBindings.findChildViewById(rootView, id);
      if (cabinetBox == null) {
        break missingId;
      }

      id = R.id.cabinet_title;
      TextView cabinetTitle = ViewBindings.findChildViewById(rootView, id);
      if (cabinetTitle == null) {
        break missingId;
      }

      return new CabinetLayoutBinding((LinearLayout) rootView, cabinetBox, cabinetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
