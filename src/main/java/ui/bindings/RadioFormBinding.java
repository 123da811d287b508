/*
 * Abstract binding base for a form made of two nested TreeViewBinding sections, a radio group with
 * annex and generate options, a title EditText and a save button. The constructor stores each
 * argument in a final field; any wiring of these views happens outside this class.
 */
package ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import databinding.DataBindingBase;
import app.zalteto.databinding.TreeViewBinding;

/**
 * Holds the form's radio group, radio buttons, title field and save button. No data variable is
 * declared, so nothing here fills these views.
 */
public abstract class RadioFormBinding extends DataBindingBase {
    public final EditText titleField;
    public final RadioGroup choiceGroup;
    /**
     * Nested binding objects rather than plain views; the same holds for secondField.
     */
    public final TreeViewBinding firstField;
    public final RadioButton generateRadio;
    public final Button saveButton;
    public final TreeViewBinding secondField;
    public final RadioButton annexRadio;

    public RadioFormBinding(View view, Button saveButton, TreeViewBinding firstField, RadioButton annexRadio, RadioButton generateRadio, RadioGroup choiceGroup, EditText titleField, TreeViewBinding secondField) {
        super(view);
        this.saveButton = saveButton;
        this.firstField = firstField;
        this.annexRadio = annexRadio;
        this.generateRadio = generateRadio;
        this.choiceGroup = choiceGroup;
        this.titleField = titleField;
        this.secondField = secondField;
    }
}
