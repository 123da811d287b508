/*
 * Holds the new-tree screen's views: five action buttons and the app's ProgressView, under a
 * ScrollView root. inflate always inflates without attaching, adds the root to the parent when
 * attachToParent is true, and returns bind's result. bind must find all six ids among rootView's
 * descendants, checked in a fixed order. The first one it cannot find aborts the call with a
 * NullPointerException carrying that id's resource name.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.ProgressView;
import app.zalteto.R;

public final class NewTreeActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button newDownloadExample;

  @NonNull
  public final Button newDownloadShared;

  @NonNull
  public final Button newEmptyTree;

  @NonNull
  public final Button newImportGedcom;

  /**
   * This is the app's own ProgressView class, not an Android widget, so the view under
   * new_progress must be of that type.
   */
  @NonNull
  public final ProgressView newProgress;

  @NonNull
  public final Button newRecoverBackup;

  private NewTreeActivityBinding(@NonNull ScrollView rootView,
      @NonNull Button newDownloadExample, @NonNull Button newDownloadShared,
      @NonNull Button newEmptyTree, @NonNull Button newImportGedcom,
      @NonNull ProgressView newProgress, @NonNull Button newRecoverBackup) {
    this.rootView = rootView;
    this.newDownloadExample = newDownloadExample;
    this.newDownloadShared = newDownloadShared;
    this.newEmptyTree = newEmptyTree;
    this.newImportGedcom = newImportGedcom;
    this.newProgress = newProgress;
    this.newRecoverBackup = newRecoverBackup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload suits an activity that hands the root straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so the root returned here is always this layout's
    // own root.
    View root = inflater.inflate(R.layout.new_tree_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTreeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that the error below reports the exact missing view.
    // The order is download example, download shared, empty tree, import, progress, recover.
    missingId: {
      id = R.id.new_download_example;
      Button newDownloadExample = ViewBindings.findChildViewById(rootView, id);
      if (newDownloadExample == null) {
        break missingId;
      }

      id = R.id.new_download_shared;
      Button newDownloadShared = ViewBindings.findChildViewById(rootView, id);
      if (newDownloadShared == null) {
        break missingId;
      }

      id = R.id.new_empty_tree;
      Button newEmptyTree = ViewBindings.findChildViewById(rootView, id);
      if (newEmptyTree == null) {
        break missingId;
      }

      id = R.id.new_import_gedcom;
      Button newImportGedcom = ViewBindings.findChildViewById(rootView, id);
      if (newImportGedcom == null) {
        break missingId;
      }

      id = R.id.new_progress;
      // The lookup result is typed as ProgressView by the assignment; a different view class under
      // this id would fail with a cast error.
      ProgressView newProgress = ViewBindings.findChildViewById(rootView, id);
      if (newProgress == null) {
        break missingId;
      }

      id = R.id.new_recover_backup;
      Button newRecoverBackup = ViewBindings.findChildViewById(rootView, id);
      if (newRecoverBackup == null) {
        break missingId;
      }

      // All six lookups succeeded to reach here; the cast requires the layout root to be a
      // ScrollView.
      return new NewTreeActivityBinding((ScrollView) rootView, newDownloadExample,
          newDownloadShared, newEmptyTree, newImportGedcom, newProgress, newRecoverBackup);
    }
    // Reached only through a break, with id pointing to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
