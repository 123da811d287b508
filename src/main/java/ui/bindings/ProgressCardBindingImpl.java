/*
 * Binds a progress card to a ProgressState: the progress text shows items done plus one over the
 * list size, the bar mirrors those numbers, and the clear button shows only once at least one item
 * is done. The constructor builds a 13-slot array from the view tree, passes chosen slots to the
 * base class, marks the first pass dirty and calls requestRebind; executeBindings later consumes
 * the flags.
 */
package ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import databinding.DataBindingBase;
import app.zalteto.media.MediaUtils;
import app.person.ui.ItemList;
import app.person.ui.ProgressState;

public final class ProgressCardBindingImpl extends ProgressCardBinding {
    /**
     * Maps nine numeric view ids to slots 4 to 12; slots 0 to 3 carry the ScrollView root, the
     * progress text, the clear button and the progress bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131231241, 4);
        sViewsWithIds.put(2131231221, 5);
        sViewsWithIds.put(2131231236, 6);
        sViewsWithIds.put(2131231228, 7);
        sViewsWithIds.put(2131231139, 8);
        sViewsWithIds.put(2131231425, 9);
        sViewsWithIds.put(2131231230, 10);
        sViewsWithIds.put(2131231225, 11);
        sViewsWithIds.put(2131231220, 12);
    }

    public ProgressCardBindingImpl(View view) {
        this(view, mapBindings(view));
    }

    private ProgressCardBindingImpl(View view, Object[] bindings) {
        super(view, (ImageButton) bindings[2], (TextView) bindings[1], (Button) bindings[12], (TextView) bindings[5], (Button) bindings[11], (ProgressBar) bindings[3], (TextView) bindings[6]);
        FragmentContainerView firstContainer = (FragmentContainerView) bindings[8];
        LinearLayout innerLayout = (LinearLayout) bindings[7];
        TextView statusText = (TextView) bindings[10];
        LinearLayout headerLayout = (LinearLayout) bindings[4];
        FragmentContainerView secondContainer = (FragmentContainerView) bindings[9];
        ((ScrollView) bindings[0]).setTag((Object) null);
        this.clearButton.setTag((Object) null);
        this.progressText.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        // Stores this binding on the root view under a resource id key.
        view.setTag(2131230938, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private static Object[] mapBindings(View view) {
        Object[] bindings = new Object[13];
        DataBindingBase.mapBindings(view, bindings, sViewsWithIds, true);
        return bindings;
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
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so changes made during the view updates
            // mark a new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProgressState progressState = this.mProgressState;
        ItemList itemList = null;
        String progressLabel = null;
        int visibility = 0;
        long changed = dirtyFlags & 3;
        int progress;
        int size;
        if (changed != 0) {
            int doneCount;
            if (progressState != null) {
                doneCount = progressState.doneCount;
                itemList = progressState.itemList;
            } else {
                // A null state counts as zero done, and with no item list the size is zero, giving
                // the label "1/0".
                doneCount = 0;
            }
            // Shows a one-based position: doneCount 2 with 5 entries gives the label "3/5", a bar
            // maximum of 5 and progress 3.
            progress = doneCount + 1;
            boolean hasDone = doneCount > 0;
            if (changed != 0) {
                dirtyFlags |= hasDone ? 8 : 4;
            }
            if (itemList != null) {
                size = itemList.entries.size();
            } else {
                size = 0;
            }
            String prefix = progress + "/";
            if (!hasDone) {
                // 8 is View.GONE, so the clear button stays hidden until doneCount is above zero;
                // otherwise the value stays 0, View.VISIBLE.
                visibility = 8;
            }
            progressLabel = prefix + size;
        } else {
            progress = 0;
            size = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.clearButton.setVisibility(visibility);
            MediaUtils.setTextIfChanged(this.progressText, progressLabel);
            // The maximum is set before the progress so the new progress is measured against the
            // new bar range.
            this.progressBar.setMax(size);
            this.progressBar.setProgress(progress);
        }
    }
}
