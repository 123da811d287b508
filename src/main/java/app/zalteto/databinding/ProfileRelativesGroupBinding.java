/*
 * Binds the profile_relatives_group layout, rooted in a ConstraintLayout, to a holder with direct
 * references to five named child views: two ImageViews, a plain View, a LinearLayout and a
 * TextView. The inflate overloads create the view tree and pass it to bind. bind resolves each
 * child by id in a fixed order and either returns the holder or throws. Callers then use the
 * public final fields instead of repeated findViewById calls.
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

public final class ProfileRelativesGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupCap;

  @NonNull
  public final View groupColumn;

  @NonNull
  public final LinearLayout groupList;

  @NonNull
  public final ImageView groupTab;

  @NonNull
  public final TextView groupTitle;

  private ProfileRelativesGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupCap, @NonNull View groupColumn, @NonNull LinearLayout groupList,
      @NonNull ImageView groupTab, @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.groupCap = groupCap;
    this.groupColumn = groupColumn;
    this.groupList = groupList;
    this.groupTab = groupTab;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRelativesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRelativesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_relatives_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRelativesGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cap, column, list, tab, title, and id is reassigned before each
    // one. If both group_list and group_title are absent, the block breaks at group_list and the
    // message names only that id.
    missingId: {
      id = R.id.group_cap;
      ImageView groupCap = ViewBindings.findChildViewById(rootView, id);
      if (groupCap == null) {
        break missingId;
      }

      id = R.id.group_column;
      View groupColumn = ViewBindings.findChildViewById(rootView, id);
      if (groupColumn == null) {
        break missingId;
      }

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

      // The root is cast without a check, so a tree whose root is not a ConstraintLayout fails
      // here with ClassCastException even when all five children exist.
      return new ProfileRelativesGroupBinding((ConstraintLayout) rootView, groupCap, groupColumn,
          groupList, groupTab, groupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
