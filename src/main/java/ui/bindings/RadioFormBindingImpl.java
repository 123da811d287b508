/*
 * Concrete form binding with nothing to bind: the constructor passes the views straight to the
 * base class, and executeBindings only clears the dirty flags.
 */
package ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.zalteto.R;
import app.zalteto.databinding.TreeViewBinding;

public final class RadioFormBindingImpl extends RadioFormBinding {
    /**
     * Maps seven form view ids to slots 2, 3 and 5 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero, so hasPendingBindings reports false until something else sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.merge_firstTree, 2);
        sViewsWithIds.put(R.id.merge_secondTree, 3);
        sViewsWithIds.put(R.id.merge_radiogroup, 5);
        sViewsWithIds.put(R.id.merge_radio_annex, 6);
        sViewsWithIds.put(R.id.merge_radio_generate, 7);
        sViewsWithIds.put(R.id.merge_retitle, 8);
        sViewsWithIds.put(R.id.merge_button, 9);
    }

    public RadioFormBindingImpl(View view, Button saveButton, TreeViewBinding firstField, RadioButton annexRadio, RadioButton generateRadio, RadioGroup choiceGroup, EditText titleField, TreeViewBinding secondField) {
        super(view, saveButton, firstField, annexRadio, generateRadio, choiceGroup, titleField, secondField);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated; clearing the flags only ends the pending state.
            this.mDirtyFlags = 0L;
        }
    }
}
