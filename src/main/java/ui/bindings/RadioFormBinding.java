package ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import databinding.DataBindingBase;
import app.zalteto.databinding.TreeViewBinding;

/**
 * Holds the form's radio group, radio buttons, comment field and save button. No data variable is
 * declared, so nothing here fills these views.
 */
public abstract class RadioFormBinding extends DataBindingBase {
    public final EditText commentField;
    public final RadioGroup choiceGroup;
    public final TreeViewBinding firstField;
    public final RadioButton noRadio;
    public final Button saveButton;
    public final TreeViewBinding secondaryField;
    public final RadioButton yesRadio;

    public RadioFormBinding(View view, Button saveButton, TreeViewBinding firstField, RadioButton yesRadio, RadioButton noRadio, RadioGroup choiceGroup, EditText commentField, TreeViewBinding secondaryField) {
        super(view);
        this.saveButton = saveButton;
        this.firstField = firstField;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.choiceGroup = choiceGroup;
        this.commentField = commentField;
        this.secondaryField = secondaryField;
    }
}
