/*
 * Copies data from a MergeViewModel onto three views of the merge match screen, driven by a
 * dirty-flag word. setModel and invalidateAll set bits and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, then reads the model's match index and match list
 * size. From them it sets the abort button visibility, the counter text and the progress bar; the
 * other views are only held as fields.
 */
package app.zalteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.zalteto.BR;
import app.zalteto.R;
import app.zalteto.merge.MergeViewModel;

public class MergeMatchFragmentBindingImpl extends MergeMatchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expression get array slots 4 to 12. Slots 0 to 3 go to the
        // ScrollView root, the counter, the abort button and the progress bar, which the
        // constructor later untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.merge_treeTitles, 4);
        sViewsWithIds.put(R.id.merge_leftTitle, 5);
        sViewsWithIds.put(R.id.merge_rightTitle, 6);
        sViewsWithIds.put(R.id.merge_persons, 7);
        sViewsWithIds.put(R.id.leftPerson, 8);
        sViewsWithIds.put(R.id.rightPerson, 9);
        sViewsWithIds.put(R.id.merge_question, 10);
        sViewsWithIds.put(R.id.merge_merge, 11);
        sViewsWithIds.put(R.id.merge_keep, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MergeMatchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MergeMatchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count matches onFieldChange returning false. In this
        // class, dirty bits are set only by setModel and invalidateAll, not by changes inside the
        // model.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mergeAbort.setTag(null);
        this.mergeCounter.setTag(null);
        this.mergeProgress.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones flags with 0x2, so the first executeBindings still
        // runs the 0x3 branch even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // BR.model is the id setModel passes to notifyPropertyChanged. Any other id returns false
        // and changes nothing.
        if (BR.model == variableId) {
            setModel((app.zalteto.merge.MergeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.zalteto.merge.MergeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the views update when the scheduled rebind runs,
            // not within this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized step means a setModel arriving
            // during the view updates sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int actual = 0;
        app.zalteto.merge.MergeViewModel model = mModel;
        int progress = 0;
        java.lang.String stringCountProgress = null;
        int progressMax = 0;
        boolean actualNotZero = false;
        int actualPlusOne = 0;
        int abortVisibility = 0;
        int modelPersonMatchesSize = 0;
        MergeViewModel.PersonMatches modelPersonMatches = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, actual and the size stay 0: the counter reads 1/0, the
                // progress bar gets max 0 and progress 1, and the abort button is GONE.
                if (model != null) {
                    // read model.actualMatch
                    actual = model.getActualMatch();
                    // read model.personMatches
                    modelPersonMatches = model.getPersonMatches();
                }

                // read actual + 1
                actualPlusOne = (actual) + (1);

                // read actual > 0
                actualNotZero = (actual) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(actualNotZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read model.personMatches.size
                if (modelPersonMatches != null) {
                    modelPersonMatchesSize = modelPersonMatches.getSize();
                }

                // read actual > 0 ? View.VISIBLE : View.GONE
                abortVisibility = ((actualNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (actual + 1) + ("/") + (model.personMatches.size)
                stringCountProgress = ((actualPlusOne) + ("/")) + ((modelPersonMatchesSize));

            progressMax = modelPersonMatchesSize;
            progress = actualPlusOne;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mergeAbort.setVisibility(abortVisibility);
            TextViewBindingAdapter.setText(this.mergeCounter, stringCountProgress);
            // setMax comes before setProgress so the new progress is checked against the new
            // maximum, not the old one.
            this.mergeProgress.setMax(progressMax);
            this.mergeProgress.setProgress(progress);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.actualMatch > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.actualMatch > 0 ? View.VISIBLE : View.GONE
      flag mapping end*/
}
