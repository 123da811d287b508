/*
 * Wraps a layout whose root is itself the only view, a TextView, so no child lookup is needed.
 * inflate inflates detached, attaches to the parent only on request, then calls bind. bind checks
 * for null and casts the root.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalteto.R;

public final class PezzoBavaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, because the layout consists of that one TextView.
   */
  @NonNull
  public final TextView bavaGoccia;

  private PezzoBavaBinding(@NonNull TextView rootView, @NonNull TextView bavaGoccia) {
    this.rootView = rootView;
    this.bavaGoccia = bavaGoccia;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PezzoBavaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PezzoBavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pezzo_bava, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PezzoBavaBinding bind(@NonNull View rootView) {
    // This check gives a clear null error, since no child lookup here would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView; the same object
    // fills both fields.
    TextView bavaGoccia = (TextView) rootView;
    return new PezzoBavaBinding((TextView) rootView, bavaGoccia);
  }
}
