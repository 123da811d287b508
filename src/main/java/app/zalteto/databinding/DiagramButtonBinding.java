/*
 * Binds a layout whose root is a FloatingActionButton that is also its one named view; inflate
 * builds it, optionally adds it to a parent, and bind exposes it both through getRoot and as
 * diagramNew.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalteto.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DiagramButtonBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  /**
   * Same object as rootView, since bind takes it from the root itself rather than searching among
   * children.
   */
  @NonNull
  public final FloatingActionButton diagramNew;

  private DiagramButtonBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton diagramNew) {
    this.rootView = rootView;
    this.diagramNew = diagramNew;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagramButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagramButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diagram_button, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagramButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FloatingActionButton diagramNew = (FloatingActionButton) rootView;

    return new DiagramButtonBinding((FloatingActionButton) rootView, diagramNew);
  }
}
