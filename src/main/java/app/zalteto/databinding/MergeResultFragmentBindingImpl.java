/*
 * Concrete binding for the merge result screen that maps ten views into slots and hands the typed
 * ones to the base class. The two tree views and the progress view are included layouts, so each
 * is wrapped in its own nested binding, and a wrap happens only when its view was found. The
 * layout has no variables and no expressions, so setVariable stores nothing and executeBindings
 * only clears the dirty mask. The mask starts at all ones, and the constructor resets it to 0x1.
 */
package app.zalteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zalteto.R;

public class MergeResultFragmentBindingImpl extends MergeResultFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2, 3 and 5 to 9 come from ids; slot 0 is the root, slot 1 the inner
        // LinearLayout, and slot 4 the progress include.
        sViewsWithIds.put(R.id.merge_firstTree, 2);
        sViewsWithIds.put(R.id.merge_secondTree, 3);
        sViewsWithIds.put(R.id.merge_radiogroup, 5);
        sViewsWithIds.put(R.id.merge_radio_annex, 6);
        sViewsWithIds.put(R.id.merge_radio_generate, 7);
        sViewsWithIds.put(R.id.merge_retitle, 8);
        sViewsWithIds.put(R.id.merge_button, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final app.zalteto.databinding.ProgressBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MergeResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the slot array that mapBindings fills, matching the highest slot
        // index 9 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MergeResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null checks mean a missing include yields a null tree binding, despite the @NonNull
        // on the base fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (bindings[2] != null) ? app.zalteto.databinding.TreeViewBinding.bind((View) bindings[2]) : null
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (bindings[3] != null) ? app.zalteto.databinding.TreeViewBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress include is kept only here, and it may be null for the same reason.
        this.mboundView01 = (bindings[4] != null) ? app.zalteto.databinding.ProgressBinding.bind((View) bindings[4]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses, and it marks a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted and stores nothing, because this layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the mask is the whole pass, and it makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
