/*
 * Binds source_item: a LinearLayout root with three required text views found under source_id,
 * source_num and source_title. inflate builds the tree and passes it to bind, or bind can be
 * called directly on a tree that already exists. All three lookups must succeed before the binding
 * is built; otherwise bind throws, naming the first id that was absent.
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

public final class SourceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sourceId;

  @NonNull
  public final TextView sourceNum;

  @NonNull
  public final TextView sourceTitle;

  private SourceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sourceId,
      @NonNull TextView sourceNum, @NonNull TextView sourceTitle) {
    this.rootView = rootView;
    this.sourceId = sourceId;
    this.sourceNum = sourceNum;
    this.sourceTitle = sourceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.source_item, parent, false);
    // This needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This order decides which id the exception names when more than one view is absent.
      id = R.id.source_id;
      TextView sourceId = ViewBindings.findChildViewById(rootView, id);
      if (sourceId == null) {
        break missingId;
      }

      id = R.id.source_num;
      TextView sourceNum = ViewBindings.findChildViewById(rootView, id);
      if (sourceNum == null) {
        break missingId;
      }

      id = R.id.source_title;
      TextView sourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SourceItemBinding((LinearLayout) rootView, sourceId, sourceNum, sourceTitle);
    }
    // Example: if source_num is missing, the first lookup succeeds, the second breaks out, and the
    // message names source_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
