/*
 * Binds source_citation_layout, whose LinearLayout root contains an included source_layout tree
 * plus a box and a text view. bind finds the included view by id and passes it to
 * SourceLayoutBinding.bind, so the result holds a complete nested SourceLayoutBinding. Lookups run
 * in a fixed order, and the first id that cannot be found aborts binding with an exception.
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

public final class SourceCitationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the nested binding for the included tree; its getRoot is the view found under
   * R.id.sourceCitation, cast to CardView.
   */
  @NonNull
  public final SourceLayoutBinding sourceCitation;

  @NonNull
  public final LinearLayout sourceCitationBox;

  @NonNull
  public final TextView sourceCitationText;

  private SourceCitationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SourceLayoutBinding sourceCitation, @NonNull LinearLayout sourceCitationBox,
      @NonNull TextView sourceCitationText) {
    this.rootView = rootView;
    this.sourceCitation = sourceCitation;
    this.sourceCitationBox = sourceCitationBox;
    this.sourceCitationText = sourceCitationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceCitationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceCitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.source_citation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceCitationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sourceCitation;
      View sourceCitation = ViewBindings.findChildViewById(rootView, id);
      if (sourceCitation == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If the included tree lacks source_box
      // or source_text, its own exception naming that inner id escapes from here, and the outer
      // checks never run.
      SourceLayoutBinding binding_sourceCitation = SourceLayoutBinding.bind(sourceCitation);

      id = R.id.sourceCitation_box;
      LinearLayout sourceCitationBox = ViewBindings.findChildViewById(rootView, id);
      if (sourceCitationBox == null) {
        break missingId;
      }

      id = R.id.sourceCitation_text;
      TextView sourceCitationText = ViewBindings.findChildViewById(rootView, id);
      if (sourceCitationText == null) {
        break missingId;
      }

      return new SourceCitationLayoutBinding((LinearLayout) rootView, binding_sourceCitation,
          sourceCitationBox, sourceCitationText);
    }
    // Here id names the outer view that was not found, which is one of the three ids assigned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
