/*
 * Connects the backup_save_fragment layout, a scroll view root, to its linear layout box and its
 * save button. Either inflate path ends in bind, which finds the box and then the button. It
 * builds the holder only if both exist and otherwise throws a NullPointerException naming the
 * missing id.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class BackupSaveFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout backupSaveBox;

  @NonNull
  public final Button backupSaveButton;

  private BackupSaveFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout backupSaveBox, @NonNull Button backupSaveButton) {
    this.rootView = rootView;
    this.backupSaveBox = backupSaveBox;
    this.backupSaveButton = backupSaveButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupSaveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the scroll view's layout attributes that depend on a parent are
    // dropped. Pass a container to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupSaveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.backup_save_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupSaveFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.backupSave_box;
      LinearLayout backupSaveBox = ViewBindings.findChildViewById(rootView, id);
      if (backupSaveBox == null) {
        break missingId;
      }

      id = R.id.backupSave_button;
      Button backupSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (backupSaveButton == null) {
        break missingId;
      }

      // This cast needs the layout root; a view of any other class throws a ClassCastException
      // here even when both children were found.
      return new BackupSaveFragmentBinding((ScrollView) rootView, backupSaveBox, backupSaveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
