/*
 * Binds the progress_view layout to a holder with one public field per child: a ConstraintLayout
 * box, two ProgressBars, a Guideline and a TextView, all under a LinearLayout root. Both inflate
 * overloads produce the tree and hand it to bind. bind resolves the five children in alphabetical
 * id order, stops at the first one that is absent, and throws with its name. The constructor is
 * private, so bind is the only path that creates an instance.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressBox;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final Guideline progressGuide;

  @NonNull
  public final TextView progressText;

  private ProgressViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressBox, @NonNull ProgressBar progressCircle,
      @NonNull Guideline progressGuide, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBox = progressBox;
    this.progressCircle = progressCircle;
    this.progressGuide = progressGuide;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break from any of the five checks reaches the
    // throw with the right resource id.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_box;
      ConstraintLayout progressBox = ViewBindings.findChildViewById(rootView, id);
      if (progressBox == null) {
        break missingId;
      }

      id = R.id.progress_circle;
      // progressBar and progressCircle have the same type, so only their ids tell them apart.
      // Swapping the ids in the layout would still bind, with the roles exchanged.
      ProgressBar progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.progress_guide;
      // A Guideline only positions other views inside a ConstraintLayout, yet it is still required
      // here. Removing it from the layout makes bind throw.
      Guideline progressGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressGuide == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ProgressViewBinding((LinearLayout) rootView, progressBar, progressBox,
          progressCircle, progressGuide, progressText);
    }
    // The name is package-qualified, for example "app.zalteto:id/progress_text", and it is
    // appended to the fixed message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
