/*
 * Binds the profile_relatives_title layout to a holder for its ConstraintLayout root and four
 * children with ids group_list, group_tab, group_title and group_trail. It shares three of those
 * ids with the group binding, has no cap or column view, and adds group_trail. inflate builds the
 * tree and defers to bind, which must find every child or throw.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class ProfileRelativesTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupList;

  @NonNull
  public final ImageView groupTab;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final View groupTrail;

  private ProfileRelativesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupList, @NonNull ImageView groupTab, @NonNull TextView groupTitle,
      @NonNull View groupTrail) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.groupTab = groupTab;
    this.groupTitle = groupTitle;
    this.groupTrail = groupTrail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRelativesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRelativesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_relatives_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRelativesTitleBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched for below rootView, not on rootView itself. Each result must be
    // non-null before the next id is tried, so only one missing id is ever reported.
    missingId: {
      id = R.id.group_list;
      LinearLayout groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.group_tab;
      ImageView groupTab = ViewBindings.findChildViewById(rootView, id);
      if (groupTab == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.group_trail;
      View groupTrail = ViewBindings.findChildViewById(rootView, id);
      if (groupTrail == null) {
        break missingId;
      }

      return new ProfileRelativesTitleBinding((ConstraintLayout) rootView, groupList, groupTab,
          groupTitle, groupTrail);
    }
    // Control reaches this point only through break, and id then holds the first of the four ids,
    // in lookup order, whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
