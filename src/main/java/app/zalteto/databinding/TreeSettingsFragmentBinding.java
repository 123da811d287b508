/*
 * Binds tree_settings_fragment: a ScrollView root holding a radio group, two radio buttons, a text
 * view and an edit text. inflate inflates the tree and passes it to bind; bind may instead receive
 * a view the host has already inflated. bind resolves five ids in a fixed order, and the first
 * absent one aborts with an exception naming it. The binding only holds references; reading or
 * changing the widgets' state is left to callers.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class TreeSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is bound as a RadioGroup; bind checks only that a view with this id exists, not which
   * children it has.
   */
  @NonNull
  public final RadioGroup treeSettingsCurrentDate;

  @NonNull
  public final TextView treeSettingsDate;

  @NonNull
  public final RadioButton treeSettingsDeviceDate;

  @NonNull
  public final RadioButton treeSettingsFixedDate;

  @NonNull
  public final EditText treeSettingsYears;

  private TreeSettingsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup treeSettingsCurrentDate, @NonNull TextView treeSettingsDate,
      @NonNull RadioButton treeSettingsDeviceDate, @NonNull RadioButton treeSettingsFixedDate,
      @NonNull EditText treeSettingsYears) {
    this.rootView = rootView;
    this.treeSettingsCurrentDate = treeSettingsCurrentDate;
    this.treeSettingsDate = treeSettingsDate;
    this.treeSettingsDeviceDate = treeSettingsDeviceDate;
    this.treeSettingsFixedDate = treeSettingsFixedDate;
    this.treeSettingsYears = treeSettingsYears;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the ScrollView root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.tree_settings_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow this order. If treeSettings_date and treeSettings_years are both absent,
      // the exception names treeSettings_date.
      id = R.id.treeSettings_currentDate;
      RadioGroup treeSettingsCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (treeSettingsCurrentDate == null) {
        break missingId;
      }

      id = R.id.treeSettings_date;
      TextView treeSettingsDate = ViewBindings.findChildViewById(rootView, id);
      if (treeSettingsDate == null) {
        break missingId;
      }

      id = R.id.treeSettings_deviceDate;
      RadioButton treeSettingsDeviceDate = ViewBindings.findChildViewById(rootView, id);
      if (treeSettingsDeviceDate == null) {
        break missingId;
      }

      id = R.id.treeSettings_fixedDate;
      RadioButton treeSettingsFixedDate = ViewBindings.findChildViewById(rootView, id);
      if (treeSettingsFixedDate == null) {
        break missingId;
      }

      id = R.id.treeSettings_years;
      EditText treeSettingsYears = ViewBindings.findChildViewById(rootView, id);
      if (treeSettingsYears == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, after all five lookups
      // have succeeded.
      return new TreeSettingsFragmentBinding((ScrollView) rootView, treeSettingsCurrentDate,
          treeSettingsDate, treeSettingsDeviceDate, treeSettingsFixedDate, treeSettingsYears);
    }
    // id holds the last value assigned before the break, which is always the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
