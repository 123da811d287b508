/*
 * Holds typed references into the backup_tree_item layout: a linear layout root containing a check
 * box and three text views. Inflation and direct binding both go through bind, which looks the
 * four children up in declaration order. It either returns a new holder or throws a
 * NullPointerException naming the first id it could not find. Each call builds a fresh instance,
 * and nothing is cached or shared between calls.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class BackupTreeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox backupTreeCheckbox;

  @NonNull
  public final TextView backupTreeDetail;

  @NonNull
  public final TextView backupTreeId;

  @NonNull
  public final TextView backupTreeTitle;

  private BackupTreeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox backupTreeCheckbox, @NonNull TextView backupTreeDetail,
      @NonNull TextView backupTreeId, @NonNull TextView backupTreeTitle) {
    this.rootView = rootView;
    this.backupTreeCheckbox = backupTreeCheckbox;
    this.backupTreeDetail = backupTreeDetail;
    this.backupTreeId = backupTreeId;
    this.backupTreeTitle = backupTreeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs afterwards. The inflater itself never
    // attaches, so the value passed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.backup_tree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupTreeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.backupTree_checkbox;
      CheckBox backupTreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (backupTreeCheckbox == null) {
        break missingId;
      }

      id = R.id.backupTree_detail;
      TextView backupTreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (backupTreeDetail == null) {
        break missingId;
      }

      id = R.id.backupTree_id;
      TextView backupTreeId = ViewBindings.findChildViewById(rootView, id);
      if (backupTreeId == null) {
        break missingId;
      }

      id = R.id.backupTree_title;
      TextView backupTreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (backupTreeTitle == null) {
        break missingId;
      }

      return new BackupTreeItemBinding((LinearLayout) rootView, backupTreeCheckbox, backupTreeDetail,
          backupTreeId, backupTreeTitle);
    }
    // Example: if the check box is present but backupTree_detail is missing, the message reports
    // backupTree_detail, and the last two ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
