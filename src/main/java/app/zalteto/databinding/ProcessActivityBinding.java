/*
 * Binds the R.layout.process_activity tree: a ScrollView root holding three text views, two
 * buttons, a button row, a progress bar and two included cards. bind looks up each child in turn.
 * For process_new and process_old it finds the included view and wraps it with
 * CompareCardBinding.bind, so those two fields are nested bindings rather than plain views.
 * Callers reach the card contents through processNew and processOld.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class ProcessActivityBinding implements ViewBinding {
    private final ScrollView rootView;

    private ProcessActivityBinding(ScrollView rootView, LinearLayout processButtons,
            TextView processId, Button processIgnoreButton, CompareCardBinding processNew,
            Button processOkButton, CompareCardBinding processOld, ProgressBar processProgress,
            TextView processState, TextView processType) {
        this.rootView = rootView;
        this.processButtons = processButtons;
        this.processId = processId;
        this.processIgnoreButton = processIgnoreButton;
        this.processNew = processNew;
        this.processOkButton = processOkButton;
        this.processOld = processOld;
        this.processProgress = processProgress;
        this.processState = processState;
        this.processType = processType;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public final LinearLayout processButtons;

    public final TextView processId;

    public final Button processIgnoreButton;

    /**
     * Holds the result of CompareCardBinding.bind on the view found as process_new, so callers use
     * that binding's members rather than a raw view.
     */
    public final CompareCardBinding processNew;

    public final Button processOkButton;

    public final CompareCardBinding processOld;

    public final ProgressBar processProgress;

    public final TextView processState;

    public final TextView processType;

    public static ProcessActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProcessActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // inflate returns the layout's ScrollView root, which bind casts; with attachToParent
        // true, the parent must be non-null.
        View root = inflater.inflate(R.layout.process_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProcessActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.process_buttons;
            LinearLayout processButtons = ViewBindings.findChildViewById(rootView, id);
            if (processButtons == null) {
                break missingId;
            }

            id = R.id.process_id;
            TextView processId = ViewBindings.findChildViewById(rootView, id);
            if (processId == null) {
                break missingId;
            }

            id = R.id.process_ignoreButton;
            Button processIgnoreButton = ViewBindings.findChildViewById(rootView, id);
            if (processIgnoreButton == null) {
                break missingId;
            }

            id = R.id.process_new;
            // Looked up as a plain View because only its presence is checked here; its contents
            // are handled by CompareCardBinding.bind on the next step.
            View processNew = ViewBindings.findChildViewById(rootView, id);
            if (processNew == null) {
                break missingId;
            }
            // Runs before process_okButton is checked, so whatever CompareCardBinding.bind does
            // with the card happens even if a later ID turns out to be missing.
            CompareCardBinding processNewBinding = CompareCardBinding.bind(processNew);

            id = R.id.process_okButton;
            Button processOkButton = ViewBindings.findChildViewById(rootView, id);
            if (processOkButton == null) {
                break missingId;
            }

            id = R.id.process_old;
            View processOld = ViewBindings.findChildViewById(rootView, id);
            if (processOld == null) {
                break missingId;
            }
            // Same pattern as process_new: the card root must exist under process_old before it is
            // wrapped. Each card gets its own binding, so the two sets of views stay distinct.
            CompareCardBinding processOldBinding = CompareCardBinding.bind(processOld);

            id = R.id.process_progress;
            ProgressBar processProgress = ViewBindings.findChildViewById(rootView, id);
            if (processProgress == null) {
                break missingId;
            }

            id = R.id.process_state;
            TextView processState = ViewBindings.findChildViewById(rootView, id);
            if (processState == null) {
                break missingId;
            }

            id = R.id.process_type;
            TextView processType = ViewBindings.findChildViewById(rootView, id);
            if (processType == null) {
                break missingId;
            }

            return new ProcessActivityBinding((ScrollView) rootView, processButtons, processId,
                    processIgnoreButton, processNewBinding, processOkButton, processOldBinding, processProgress,
                    processState, processType);
        }
        // Reached from any break. For example, if process_state is missing, id holds
        // process_state, and both cards have already been bound by then.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
