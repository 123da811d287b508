/*
 * Binds the diagram settings screen, a ScrollView root holding ten required views: five SeekBars,
 * three SwitchCompats, a LinearLayout and a TextView. Both inflate forms end in bind, which
 * resolves each view by its diagramSettings_ id in a fixed order. The first lookup that returns
 * null ends the search and a NullPointerException carrying that view's resource name is thrown, so
 * no partial binding is returned. Once built, every field is final, and callers read the widgets
 * directly from the binding.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class DiagramSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SeekBar diagramSettingsAncestors;

  @NonNull
  public final SeekBar diagramSettingsDescendants;

  /**
   * The three SwitchCompat fields use the appcompat widget, so the layout must use that class or a
   * subclass under these ids or the assignment in bind fails.
   */
  @NonNull
  public final SwitchCompat diagramSettingsDuplicateLines;

  @NonNull
  public final SeekBar diagramSettingsGreatUncles;

  /**
   * diagramSettingsIndicator and diagramSettingsIndicatorText are separate lookups, so both ids
   * must be present even if one view sits inside the other.
   */
  @NonNull
  public final LinearLayout diagramSettingsIndicator;

  @NonNull
  public final TextView diagramSettingsIndicatorText;

  @NonNull
  public final SwitchCompat diagramSettingsNumbers;

  @NonNull
  public final SwitchCompat diagramSettingsPartners;

  @NonNull
  public final SeekBar diagramSettingsSiblingsNephews;

  @NonNull
  public final SeekBar diagramSettingsUnclesCousins;

  private DiagramSettingsActivityBinding(@NonNull ScrollView rootView,
      @NonNull SeekBar diagramSettingsAncestors, @NonNull SeekBar diagramSettingsDescendants,
      @NonNull SwitchCompat diagramSettingsDuplicateLines,
      @NonNull SeekBar diagramSettingsGreatUncles, @NonNull LinearLayout diagramSettingsIndicator,
      @NonNull TextView diagramSettingsIndicatorText, @NonNull SwitchCompat diagramSettingsNumbers,
      @NonNull SwitchCompat diagramSettingsPartners,
      @NonNull SeekBar diagramSettingsSiblingsNephews,
      @NonNull SeekBar diagramSettingsUnclesCousins) {
    this.rootView = rootView;
    this.diagramSettingsAncestors = diagramSettingsAncestors;
    this.diagramSettingsDescendants = diagramSettingsDescendants;
    this.diagramSettingsDuplicateLines = diagramSettingsDuplicateLines;
    this.diagramSettingsGreatUncles = diagramSettingsGreatUncles;
    this.diagramSettingsIndicator = diagramSettingsIndicator;
    this.diagramSettingsIndicatorText = diagramSettingsIndicatorText;
    this.diagramSettingsNumbers = diagramSettingsNumbers;
    this.diagramSettingsPartners = diagramSettingsPartners;
    this.diagramSettingsSiblingsNephews = diagramSettingsSiblingsNephews;
    this.diagramSettingsUnclesCousins = diagramSettingsUnclesCousins;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagramSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagramSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater here; with true it would return the parent, and
    // bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.diagram_settings_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagramSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so when a break exits the block, id names the view that
    // was not found.
    missingId: {
      id = R.id.diagramSettings_ancestors;
      // A null here means no descendant of rootView carries this id; the result is assigned
      // without a check, so a differently typed view throws ClassCastException instead.
      SeekBar diagramSettingsAncestors = ViewBindings.findChildViewById(rootView, id);
      if (diagramSettingsAncestors == null) {
        break missingId;
      }

      id = R.id.diagramSettings_descendants;
      SeekBar diagramSettingsDescendants = ViewBindings.findChildViewById(rootView, id);
      if (diagramSettingsDescendants == null) {
        break missingId;
      }

      id = R.id.diagramSettings_duplicateLines;
      SwitchCompat diagramSettingsDuplicateLines = ViewBindings.findChildViewById(rootView, id);
      if (diagramSettingsDuplicateLines == null) {
        break missingId;
      }

      id = R.id.diagramSettings_greatUncles;
      SeekBar diagramSettingsGreatUncles = ViewBindings.findChildViewById(rootView, id);
      if (diagramSettingsGreatUncles == null) {
        break missingId;
      }

      id = R.id.diagramSettings_indicator;
      LinearLayout diagramSettingsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (diagramSettingsIndicator == null) {
        break missingId;
      }

      id = R.id.diagramSettings_indicatorText;
      TextView diagramSettingsIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (diagramSettingsIndicatorText == null) {
        break missingId;
      }

      id = R.id.diagramSettings_numbers;
      SwitchCompat diagramSettingsNumbers = ViewBindings.findChildViewById(rootView, id);
      if (diagramSettingsNumbers == null) {
        break missingId;
      }

      id = R.id.diagramSettings_partners;
      SwitchCompat diagramSettingsPartners = ViewBindings.findChildViewById(rootView, id);
      if (diagramSettingsPartners == null) {
        break missingId;
      }

      id = R.id.diagramSettings_siblingsNephews;
      SeekBar diagramSettingsSiblingsNephews = ViewBindings.findChildViewById(rootView, id);
      if (diagramSettingsSiblingsNephews == null) {
        break missingId;
      }

      id = R.id.diagramSettings_unclesCousins;
      SeekBar diagramSettingsUnclesCousins = ViewBindings.findChildViewById(rootView, id);
      if (diagramSettingsUnclesCousins == null) {
        break missingId;
      }

      // The ScrollView cast is reached only after all ten lookups succeed, so a wrong root type is
      // reported after the missing-view checks.
      return new DiagramSettingsActivityBinding((ScrollView) rootView, diagramSettingsAncestors,
          diagramSettingsDescendants, diagramSettingsDuplicateLines, diagramSettingsGreatUncles,
          diagramSettingsIndicator, diagramSettingsIndicatorText, diagramSettingsNumbers,
          diagramSettingsPartners, diagramSettingsSiblingsNephews, diagramSettingsUnclesCousins);
    }
    // Example: with only diagramSettings_partners absent, the first seven lookups succeed, the
    // eighth breaks out, and the message ends with the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
