/*
 * Gives typed access to the backup_activity layout: a coordinator root plus seven required
 * children, among them a button, a pager, a tab strip, a ProgressView and two text views. Either
 * inflate overload ends in bind, which checks the children one by one in the order listed. It
 * constructs the holder only once all seven are found. The first absent id stops the search and
 * becomes the resource name in a NullPointerException, so a partly bound instance never exists.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.zalteto.ProgressView;
import app.zalteto.R;

import com.google.android.material.tabs.TabLayout;

public final class BackupActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button backupButton;

  @NonNull
  public final LinearLayout backupContainer;

  @NonNull
  public final ViewPager2 backupPager;

  @NonNull
  public final ProgressView backupProgress;

  @NonNull
  public final TabLayout backupTabs;

  @NonNull
  public final TextView backupText;

  @NonNull
  public final TextView backupTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private BackupActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button backupButton, @NonNull LinearLayout backupContainer,
      @NonNull ViewPager2 backupPager, @NonNull ProgressView backupProgress,
      @NonNull TabLayout backupTabs, @NonNull TextView backupText, @NonNull TextView backupTitle) {
    this.rootView = rootView;
    this.backupButton = backupButton;
    this.backupContainer = backupContainer;
    this.backupPager = backupPager;
    this.backupProgress = backupProgress;
    this.backupTabs = backupTabs;
    this.backupText = backupText;
    this.backupTitle = backupTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree stands alone, and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, this call succeeds but the addView below
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.backup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.backup_button;
      Button backupButton = ViewBindings.findChildViewById(rootView, id);
      if (backupButton == null) {
        break missingId;
      }

      id = R.id.backup_container;
      LinearLayout backupContainer = ViewBindings.findChildViewById(rootView, id);
      if (backupContainer == null) {
        break missingId;
      }

      id = R.id.backup_pager;
      ViewPager2 backupPager = ViewBindings.findChildViewById(rootView, id);
      if (backupPager == null) {
        break missingId;
      }

      id = R.id.backup_progress;
      // findChildViewById is generic, so a view with this id but of another class fails with a
      // ClassCastException at this assignment rather than returning null.
      ProgressView backupProgress = ViewBindings.findChildViewById(rootView, id);
      if (backupProgress == null) {
        break missingId;
      }

      id = R.id.backup_tabs;
      TabLayout backupTabs = ViewBindings.findChildViewById(rootView, id);
      if (backupTabs == null) {
        break missingId;
      }

      id = R.id.backup_text;
      TextView backupText = ViewBindings.findChildViewById(rootView, id);
      if (backupText == null) {
        break missingId;
      }

      id = R.id.backup_title;
      TextView backupTitle = ViewBindings.findChildViewById(rootView, id);
      if (backupTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, and this cast is the only check of its type.
      return new BackupActivityBinding((CoordinatorLayout) rootView, backupButton, backupContainer,
          backupPager, backupProgress, backupTabs, backupText, backupTitle);
    }
    // Example: with backup_button through backup_progress present and backup_tabs missing, id is
    // R.id.backup_tabs here, and backup_text and backup_title were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
