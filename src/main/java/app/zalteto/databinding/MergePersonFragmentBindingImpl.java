/*
 * Connects a person layout to a PersonFragment value through a bit mask of pending changes.
 * setPerson stores the value, sets bit 0x1 and asks for a rebind; invalidateAll replaces the mask
 * with 0x2. executeBindings later reads and clears the mask under the object's lock, then sets the
 * name text and the visibility of the data view. The static id table tells mapBindings which slot
 * of the seven-entry bindings array each id-bearing view fills. The constructor ends with
 * invalidateAll, so the first pass runs even if no person is ever set.
 */
package app.zalteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zalteto.R;

public class MergePersonFragmentBindingImpl extends MergePersonFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 6; slots 0 to 2 hold the root, name and data views, whose tags the
        // constructor clears once the array is built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.merge_background, 3);
        sViewsWithIds.put(R.id.merge_border, 4);
        sViewsWithIds.put(R.id.merge_image, 5);
        sViewsWithIds.put(R.id.merge_mourn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MergePersonFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 7 views, indexed by
        // slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MergePersonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mergeData.setTag(null);
        this.mergeName.setTag(null);
        setRootTag(root);
        // Sets the first mask, so executeBindings pushes values even when setPerson is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; this is harmless because
                // the 0x3 test in executeBindings still matches 0x2.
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
        // 2 is the id of the "person" variable
        if (2 == variableId) {
            setPerson((app.zalteto.merge.PersonFragment) variable);
        }
        else {
            // Any id other than 2 changes nothing and returns false, so the caller learns the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerson(@Nullable app.zalteto.merge.PersonFragment Person) {
        this.mPerson = Person;
        synchronized(this) {
            // OR keeps any other pending bit, such as 0x2 from the constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can ever request a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setPerson that arrives during this pass sets
        // a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PersonGetData = null;
        app.zalteto.merge.PersonFragment Person = mPerson;
        java.lang.String PersonGetName = null;
        boolean PersonGetDataIsEmpty = false;
        int PersonGetDataIsEmptyViewGONEViewVISIBLE = 0;

        // Both bits fall under 0x3, a new person (0x1) and a full invalidation (0x2), so either
        // one recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Person != null) {
                    // read Person.getData()
                    PersonGetData = Person.getData();
                    // read Person.getName()
                    PersonGetName = Person.getName();
                }


                // A null person or null data leaves the flag false, so the data view shows: data
                // "" gives GONE, "x" or null gives VISIBLE.
                if (PersonGetData != null) {
                    // read Person.getData().isEmpty()
                    PersonGetDataIsEmpty = PersonGetData.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(PersonGetDataIsEmpty) {
                        // These bits go only into the local copy and are not read again in this
                        // method.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Person.getData().isEmpty() ? View.GONE : View.VISIBLE
                PersonGetDataIsEmptyViewGONEViewVISIBLE = ((PersonGetDataIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.mergeData.setVisibility(PersonGetDataIsEmptyViewGONEViewVISIBLE);
                // The name is null when there is no person, and that null is passed straight to
                // setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mergeName, PersonGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): null
        flag 2 (0x4L): person.getData().isEmpty() ? View.GONE : View.VISIBLE == false
        flag 3 (0x8L): person.getData().isEmpty() ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
