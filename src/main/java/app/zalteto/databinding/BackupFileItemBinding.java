/*
 * Maps the backup_file_item layout, a linear layout row, onto eight typed fields: four text views,
 * two buttons, an inner linear layout and a relative layout. The three-argument inflate accepts a
 * container, which lets the row take layout parameters from it without being attached. bind then
 * searches the children in declaration order and fails with a NullPointerException naming the
 * first missing id, so every field of a built instance is non-null.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class BackupFileItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backupDate;

  @NonNull
  public final Button backupDelete;

  @NonNull
  public final LinearLayout backupDetail;

  @NonNull
  public final TextView backupFileName;

  @NonNull
  public final TextView backupLabel;

  @NonNull
  public final Button backupRecover;

  @NonNull
  public final TextView backupSize;

  @NonNull
  public final RelativeLayout backupText;

  /**
   * Stores the references unchanged; all null checks happen in bind before this runs.
   */
  private BackupFileItemBinding(@NonNull LinearLayout rootView, @NonNull TextView backupDate,
      @NonNull Button backupDelete, @NonNull LinearLayout backupDetail,
      @NonNull TextView backupFileName, @NonNull TextView backupLabel,
      @NonNull Button backupRecover, @NonNull TextView backupSize, @NonNull RelativeLayout backupText
      ) {
    this.rootView = rootView;
    this.backupDate = backupDate;
    this.backupDelete = backupDelete;
    this.backupDetail = backupDetail;
    this.backupFileName = backupFileName;
    this.backupLabel = backupLabel;
    this.backupRecover = backupRecover;
    this.backupSize = backupSize;
    this.backupText = backupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the row comes back detached, and adding it to the container is
    // left to the caller.
    View root = inflater.inflate(R.layout.backup_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupFileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.backup_date;
      TextView backupDate = ViewBindings.findChildViewById(rootView, id);
      if (backupDate == null) {
        break missingId;
      }

      id = R.id.backup_delete;
      Button backupDelete = ViewBindings.findChildViewById(rootView, id);
      if (backupDelete == null) {
        break missingId;
      }

      id = R.id.backup_detail;
      LinearLayout backupDetail = ViewBindings.findChildViewById(rootView, id);
      if (backupDetail == null) {
        break missingId;
      }

      id = R.id.backup_fileName;
      TextView backupFileName = ViewBindings.findChildViewById(rootView, id);
      if (backupFileName == null) {
        break missingId;
      }

      id = R.id.backup_label;
      TextView backupLabel = ViewBindings.findChildViewById(rootView, id);
      if (backupLabel == null) {
        break missingId;
      }

      id = R.id.backup_recover;
      Button backupRecover = ViewBindings.findChildViewById(rootView, id);
      if (backupRecover == null) {
        break missingId;
      }

      id = R.id.backup_size;
      TextView backupSize = ViewBindings.findChildViewById(rootView, id);
      if (backupSize == null) {
        break missingId;
      }

      id = R.id.backup_text;
      // backup_text names a RelativeLayout here, not a text view, so a view of another class under
      // this id fails with a ClassCastException at this assignment.
      RelativeLayout backupText = ViewBindings.findChildViewById(rootView, id);
      if (backupText == null) {
        break missingId;
      }

      // Nine references go to the constructor in positional order matching its parameters. The
      // root cast to LinearLayout fails if bind was given a view of another type.
      return new BackupFileItemBinding((LinearLayout) rootView, backupDate, backupDelete,
          backupDetail, backupFileName, backupLabel, backupRecover, backupSize, backupText);
    }
    // Example: if only backup_size is absent, the six earlier lookups succeed, id ends as
    // R.id.backup_size, and backup_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
