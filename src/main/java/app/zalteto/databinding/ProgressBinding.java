/*
 * Wraps the progress layout, whose root view is itself a ProgressBar, so the holder exposes that
 * bar both through getRoot() and as progressWheel. bind does no child lookup; it only checks the
 * root for null and casts it.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zalteto.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressWheel;

  private ProgressBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressWheel) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, because casting null succeeds, and the
    // holder would store nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is stored in both fields. A root that is not a ProgressBar throws
    // ClassCastException here.
    ProgressBar progressWheel = (ProgressBar) rootView;

    return new ProgressBinding((ProgressBar) rootView, progressWheel);
  }
}
