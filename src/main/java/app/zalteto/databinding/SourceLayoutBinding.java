/*
 * Binds source_layout, whose CardView root holds a LinearLayout box and a text view. It can be
 * used on its own through inflate or bind, and SourceCitationLayoutBinding also calls this bind on
 * its included view. Both children are required, and bind throws if either is absent.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class SourceLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied root to CardView, so any tree bound here, including one nested in
   * another layout, must have a CardView root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout sourceBox;

  @NonNull
  public final TextView sourceText;

  private SourceLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout sourceBox,
      @NonNull TextView sourceText) {
    this.rootView = rootView;
    this.sourceBox = sourceBox;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the CardView root rather than the parent.
    View root = inflater.inflate(R.layout.source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // source_box is checked first, so if both children are missing the message names source_box.
      id = R.id.source_box;
      LinearLayout sourceBox = ViewBindings.findChildViewById(rootView, id);
      if (sourceBox == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      return new SourceLayoutBinding((CardView) rootView, sourceBox, sourceText);
    }
    // Here id holds the id assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
