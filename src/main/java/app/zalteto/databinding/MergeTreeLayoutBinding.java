/*
 * Inflates the merge tree row layout and collects its detail text, radio button and title text by
 * id into one immutable holder. inflate always inflates detached and then adds the view to the
 * parent only when asked, and both inflate overloads end in bind. bind looks the children up in a
 * fixed order and stops at the first one that is absent. It then throws with that view's resource
 * name instead of returning a partial holder.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class MergeTreeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mergeDetail;

  @NonNull
  public final RadioButton mergeRadio;

  @NonNull
  public final TextView mergeTitle;

  private MergeTreeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mergeDetail,
      @NonNull RadioButton mergeRadio, @NonNull TextView mergeTitle) {
    this.rootView = rootView;
    this.mergeDetail = mergeDetail;
    this.mergeRadio = mergeRadio;
    this.mergeTitle = mergeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeTreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout params from the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeTreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root equal to
    // the layout's own root; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.merge_tree_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeTreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return. id is set before each
    // search, so it names the view that was missing.
    missingId: {
      id = R.id.merge_detail;
      TextView mergeDetail = ViewBindings.findChildViewById(rootView, id);
      if (mergeDetail == null) {
        break missingId;
      }

      id = R.id.merge_radio;
      RadioButton mergeRadio = ViewBindings.findChildViewById(rootView, id);
      if (mergeRadio == null) {
        break missingId;
      }

      id = R.id.merge_title;
      TextView mergeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mergeTitle == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a RelativeLayout; any other root throws
      // ClassCastException.
      return new MergeTreeLayoutBinding((RelativeLayout) rootView, mergeDetail, mergeRadio,
          mergeTitle);
    }
    // The numeric id becomes a readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
