/*
 * Holds references to a settings screen's views: a title, dark mode, notification and option
 * switches, a notification label, separator text, an options layout, a save button and footer
 * text. The constructor copies each argument into a final field and adds no behavior.
 */
package ui.bindings;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class SettingsBinding {
    public final TextView titleText;
    public final Button saveButton;
    public final SwitchCompat notifySwitch;
    public final TextView notifyLabel;
    public final SwitchCompat optionSwitch;
    public final TextView separatorText;
    public final LinearLayout optionsLayout;
    public final SwitchCompat darkModeSwitch;
    public final TextView footerText;

    /**
     * Views are matched by position, and several share the TextView or SwitchCompat type, so
     * swapped arguments would still compile.
     */
    public SettingsBinding(ScrollView screenLayout, TextView titleText, Button saveButton, SwitchCompat notifySwitch, TextView notifyLabel, SwitchCompat optionSwitch, TextView separatorText, LinearLayout optionsLayout, SwitchCompat darkModeSwitch, TextView footerText) {
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.notifySwitch = notifySwitch;
        this.notifyLabel = notifyLabel;
        this.optionSwitch = optionSwitch;
        this.separatorText = separatorText;
        this.optionsLayout = optionsLayout;
        this.darkModeSwitch = darkModeSwitch;
        this.footerText = footerText;
    }
}
