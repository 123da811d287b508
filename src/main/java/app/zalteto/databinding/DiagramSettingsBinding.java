/*
 * Inflates or wraps the diagram settings layout and finds its seek bars, spouse switch and
 * indicator views by ID, exposing each as a final field typed to its widget. Callers either use
 * inflate, which builds the view tree and then hands it to bind, or call bind directly on a view
 * already inflated from this layout. bind looks children up one at a time in a fixed order and
 * stops at the first ID it cannot find, so a binding exists only when all eight children are
 * present.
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

/**
 * The constructor is private, so instances come only from bind, and every field is assigned once
 * there.
 */
public final class DiagramSettingsBinding implements ViewBinding {
    /** Rootview. */
    @NonNull private final ScrollView rootView;

    /**
     * Each public field holds the child found under the matching R.id in bind; none is null in a
     * constructed binding, because bind throws before construction if any lookup returns null.
     */
    public final SeekBar settingsAncestors;
    public final SeekBar settingsDescendants;
    public final SeekBar settingsGreatUncles;
    public final LinearLayout settingsIndicator;
    public final TextView settingsIndicatorText;
    public final SeekBar settingsSiblingsNephews;
    public final SwitchCompat settingsSpouses;
    public final SeekBar settingsUnclesCousins;

    private DiagramSettingsBinding(@NonNull ScrollView rootView, SeekBar settingsAncestors,
                SeekBar settingsDescendants, SeekBar settingsGreatUncles, LinearLayout settingsIndicator,
                TextView settingsIndicatorText, SeekBar settingsSiblingsNephews, SwitchCompat settingsSpouses,
                SeekBar settingsUnclesCousins) {
        this.rootView = rootView;
        this.settingsAncestors = settingsAncestors;
        this.settingsDescendants = settingsDescendants;
        this.settingsGreatUncles = settingsGreatUncles;
        this.settingsIndicator = settingsIndicator;
        this.settingsIndicatorText = settingsIndicatorText;
        this.settingsSiblingsNephews = settingsSiblingsNephews;
        this.settingsSpouses = settingsSpouses;
        this.settingsUnclesCousins = settingsUnclesCousins;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView that bind received, which is the top of the inflated layout
        // rather than any parent it was attached to.
        return rootView;
    }

    @NonNull
    public static DiagramSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the returned root stands alone and the caller must add
        // it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiagramSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflates with attaching always off and adds the view by hand below, so the result is the
        // layout's own root and not the parent, which LayoutInflater returns when asked to attach.
        View root = inflater.inflate(R.layout.diagram_settings, parent, false);
        // Attaching requires a non-null parent.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiagramSettingsBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup just attempted, so after a failed lookup it names
        // the missing view.
        int id;
        // A null at any step skips the remaining nested checks and reaches the break, leaving the
        // block for the throw below; only the full chain of successes returns from inside.
        missingId:
        {
            id = R.id.settings_ancestors;
            SeekBar settingsAncestors = ViewBindings.findChildViewById(rootView, id);
            if(settingsAncestors != null) {
                id = R.id.settings_descendants;
                SeekBar settingsDescendants = ViewBindings.findChildViewById(rootView, id);
                if(settingsDescendants != null) {
                    id = R.id.settings_great_uncles;
                    SeekBar settingsGreatUncles = ViewBindings.findChildViewById(rootView, id);
                    if(settingsGreatUncles != null) {
                        id = R.id.settings_indicator;
                        LinearLayout settingsIndicator = ViewBindings.findChildViewById(rootView, id);
                        if(settingsIndicator != null) {
                            id = R.id.settings_indicator_text;
                            TextView settingsIndicatorText = ViewBindings.findChildViewById(rootView, id);
                            if(settingsIndicatorText != null) {
                                id = R.id.settings_siblings_nephews;
                                SeekBar settingsSiblingsNephews = ViewBindings.findChildViewById(rootView, id);
                                if(settingsSiblingsNephews != null) {
                                    id = R.id.settings_spouses;
                                    SwitchCompat settingsSpouses = ViewBindings.findChildViewById(rootView, id);
                                    if(settingsSpouses != null) {
                                        id = R.id.settings_uncles_cousins;
                                        SeekBar settingsUnclesCousins = ViewBindings.findChildViewById(rootView, id);
                                        if(settingsUnclesCousins != null) {
                                            // The cast relies on the layout's root being a
                                            // ScrollView; a layout with another root type would
                                            // throw ClassCastException here.
                                            return new DiagramSettingsBinding((ScrollView) rootView,
                                                    settingsAncestors, settingsDescendants, settingsGreatUncles,
                                                    settingsIndicator, settingsIndicatorText,
                                                    settingsSiblingsNephews, settingsSpouses, settingsUnclesCousins);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the numeric ID into its resource name for the message, so a missing spouse switch
        // is reported by the name of settings_spouses rather than by a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
