/*
 * Binds the settings_activity layout, a ScrollView root, to a holder with nine public fields: four
 * TextViews, three SwitchCompat toggles, one Button and one LinearLayout. bind resolves them one
 * by one in declaration order and keeps the current id, so a failure names the first missing view.
 * The holder is built only when all nine are found. Every inflate path goes through bind, so the
 * same checks apply whether or not the caller supplies a parent.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView settingsAbout;

  @NonNull
  public final Button settingsAlarms;

  @NonNull
  public final SwitchCompat settingsAutoSave;

  @NonNull
  public final TextView settingsBackup;

  @NonNull
  public final SwitchCompat settingsExpert;

  @NonNull
  public final TextView settingsLanguage;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final SwitchCompat settingsLoadTree;

  @NonNull
  public final TextView settingsNotifyTime;

  private SettingsActivityBinding(@NonNull ScrollView rootView, @NonNull TextView settingsAbout,
      @NonNull Button settingsAlarms, @NonNull SwitchCompat settingsAutoSave,
      @NonNull TextView settingsBackup, @NonNull SwitchCompat settingsExpert,
      @NonNull TextView settingsLanguage, @NonNull LinearLayout settingsLayout,
      @NonNull SwitchCompat settingsLoadTree, @NonNull TextView settingsNotifyTime) {
    this.rootView = rootView;
    this.settingsAbout = settingsAbout;
    this.settingsAlarms = settingsAlarms;
    this.settingsAutoSave = settingsAutoSave;
    this.settingsBackup = settingsBackup;
    this.settingsExpert = settingsExpert;
    this.settingsLanguage = settingsLanguage;
    this.settingsLayout = settingsLayout;
    this.settingsLoadTree = settingsLoadTree;
    this.settingsNotifyTime = settingsNotifyTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that attaching depends only on the attachToParent flag.
    // When a parent is given, the root receives layout parameters suited to it.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: settings_expert and settings_layout are both missing. The first four lookups
    // succeed, id is then set to settings_expert, and the fifth lookup returns null. The break
    // leaves id there, so only settings_expert is named.
    missingId: {
      id = R.id.settings_about;
      TextView settingsAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAbout == null) {
        break missingId;
      }

      id = R.id.settings_alarms;
      // settingsAlarms is the only Button of the nine. If it were removed from the layout, bind
      // would throw for it right after settings_about is found.
      Button settingsAlarms = ViewBindings.findChildViewById(rootView, id);
      if (settingsAlarms == null) {
        break missingId;
      }

      id = R.id.settings_autoSave;
      // The lookup's generic result is assigned to SwitchCompat without an explicit check, so a
      // different widget type under this id fails with ClassCastException.
      SwitchCompat settingsAutoSave = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoSave == null) {
        break missingId;
      }

      id = R.id.settings_backup;
      TextView settingsBackup = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackup == null) {
        break missingId;
      }

      id = R.id.settings_expert;
      SwitchCompat settingsExpert = ViewBindings.findChildViewById(rootView, id);
      if (settingsExpert == null) {
        break missingId;
      }

      id = R.id.settings_language;
      TextView settingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsLanguage == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      // settingsLayout is a container inside the ScrollView, separate from the root; the root
      // itself is never looked up by id.
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.settings_loadTree;
      SwitchCompat settingsLoadTree = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoadTree == null) {
        break missingId;
      }

      id = R.id.settings_notifyTime;
      TextView settingsNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotifyTime == null) {
        break missingId;
      }

      return new SettingsActivityBinding((ScrollView) rootView, settingsAbout, settingsAlarms,
          settingsAutoSave, settingsBackup, settingsExpert, settingsLanguage, settingsLayout,
          settingsLoadTree, settingsNotifyTime);
    }
    // getResourceName turns the integer id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
