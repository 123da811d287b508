/*
 * Binds the backup_recover_fragment layout, whose root is a swipe-refresh layout holding a linear
 * layout found by id. bind checks that single child, then stores the root twice: once as the
 * private root and once as the public backupRecoverSwipe field, so both refer to the same object.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class BackupRecoverFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout backupRecoverBox;

  /**
   * Same object as rootView, so settings made through this field apply to the view returned by
   * getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout backupRecoverSwipe;

  private BackupRecoverFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout backupRecoverBox, @NonNull SwipeRefreshLayout backupRecoverSwipe) {
    this.rootView = rootView;
    this.backupRecoverBox = backupRecoverBox;
    this.backupRecoverSwipe = backupRecoverSwipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupRecoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupRecoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.backup_recover_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupRecoverFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.backupRecover_box;
      // This is the only child that can be missing, so it is the only id the exception can ever
      // report.
      LinearLayout backupRecoverBox = ViewBindings.findChildViewById(rootView, id);
      if (backupRecoverBox == null) {
        break missingId;
      }

      // The swipe layout is the root itself rather than a child, so it is obtained by casting
      // instead of by id lookup and cannot trigger the missing-view path.
      SwipeRefreshLayout backupRecoverSwipe = (SwipeRefreshLayout) rootView;

      return new BackupRecoverFragmentBinding((SwipeRefreshLayout) rootView, backupRecoverBox,
          backupRecoverSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
