/*
 * Wraps the activity_detail layout, whose root is a coordinator layout, in a holder with final
 * references to the detail box and the flexbox child. The inflate overloads create the view tree
 * and call bind. bind looks up both children in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout detailBox;

  @NonNull
  public final FlexboxLayout dettaglioBava;

  private ActivityDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout detailBox, @NonNull FlexboxLayout dettaglioBava) {
    this.rootView = rootView;
    this.detailBox = detailBox;
    this.dettaglioBava = dettaglioBava;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would return the
    // parent rather than this layout's root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing
    int id;
    missingId: {
      // detail_box is checked before dettaglio_bava, so when both are missing the exception
      // reports detail_box.
      id = R.id.detail_box;
      LinearLayout detailBox = ViewBindings.findChildViewById(rootView, id);
      if (detailBox == null) {
        break missingId;
      }

      id = R.id.dettaglio_bava;
      FlexboxLayout dettaglioBava = ViewBindings.findChildViewById(rootView, id);
      if (dettaglioBava == null) {
        break missingId;
      }

      return new ActivityDetailBinding((CoordinatorLayout) rootView, detailBox, dettaglioBava);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
