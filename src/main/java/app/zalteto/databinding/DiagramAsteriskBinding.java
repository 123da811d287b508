/*
 * Wraps a layout whose root is itself a TextView; inflate creates the view, bind casts and stores
 * it, and getRoot returns it.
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

public final class DiagramAsteriskBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DiagramAsteriskBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagramAsteriskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagramAsteriskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the inflated TextView rather than the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.diagram_asterisk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagramAsteriskBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null view would yield a binding
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DiagramAsteriskBinding((TextView) rootView);
  }
}
