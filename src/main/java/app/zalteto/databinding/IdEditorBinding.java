/*
 * Binds the id_editor layout: a LinearLayout root holding a Material text input layout and its
 * edit field. bind looks up the field first and the layout second, so if both are absent the error
 * names the field. Once both are found, it casts the root and builds the binding. inflate creates
 * the tree and routes its root through bind.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class IdEditorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up separately from editIdInputLayout; bind searches for both under the root and does
     * not check that this field sits inside that layout.
     */
    @NonNull
    public final TextInputEditText editIdInputField;

    @NonNull
    public final TextInputLayout editIdInputLayout;

    private IdEditorBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText editIdInputField,
            @NonNull TextInputLayout editIdInputLayout) {
        this.rootView = rootView;
        this.editIdInputField = editIdInputField;
        this.editIdInputLayout = editIdInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root goes to bind whether or not it was attached, so getRoot() returns it
        // either way.
        View root = inflater.inflate(R.layout.id_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdEditorBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out of the block with its id
        int id;
        missingId: {
            id = R.id.edit_id_input_field;
            TextInputEditText editIdInputField = ViewBindings.findChildViewById(rootView, id);
            if (editIdInputField == null) {
                break missingId;
            }

            id = R.id.edit_id_input_layout;
            TextInputLayout editIdInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (editIdInputLayout == null) {
                break missingId;
            }

            return new IdEditorBinding((LinearLayout) rootView, editIdInputField,
                    editIdInputLayout);
        }
        // id holds whichever lookup failed first, for example edit_id_input_layout when only the
        // layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
