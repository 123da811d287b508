/*
 * Binds an image card's name text and subtitle visibility to a FactsFragment. The constructor
 * fills a slot array from the view tree, hands chosen slots to the base class, marks the first
 * pass dirty and calls requestRebind. executeBindings takes and clears the dirty flags under the
 * lock, then recomputes the name label and subtitle visibility only when bit 1 or bit 2 is set.
 */
package ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.DataBindingBase;
import app.zalteto.R;
import app.zalteto.media.MediaUtils;
import org.folg.gedcom.model.Name;
import org.folg.gedcom.model.Person;
import common.NameFormatter;
import app.person.ui.FactsFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageCardBindingImpl extends ImageCardBinding {
    /**
     * Maps four image-related view ids to slots 3 to 6 of the array built in mapBindings; slots 0
     * to 2 hold the root layout, the name text and the subtitle text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.merge_background, 3);
        sViewsWithIds.put(R.id.merge_border, 4);
        sViewsWithIds.put(R.id.merge_image, 5);
        sViewsWithIds.put(R.id.merge_mourn, 6);
    }

    public ImageCardBindingImpl(View view) {
        this(view, mapBindings(view));
    }

    private ImageCardBindingImpl(View view, Object[] bindings) {
        super(view, (ImageView) bindings[4], (TextView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 0x2 makes the first pass update the views even before mState is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private static Object[] mapBindings(View view) {
        // Seven slots cover indices 0 to 6, the highest index used by sViewsWithIds being 6.
        Object[] bindings = new Object[7];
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
        String factsText;
        int visibility;
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags inside the lock means a change made while the views
            // update sets fresh flags for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FactsFragment factsFragment = this.mState;
        String nameLabel = null;
        if ((dirtyFlags & 3) != 0) {
            if (factsFragment != null) {
                factsText = factsFragment.factsText;
                Person person = factsFragment.person;
                // A fragment whose person is unset throws here rather than binding a partial card.
                if (person == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("person");
                    throw null;
                }
                List<Name> names = person.getNames();
                Intrinsics.checkNotNullExpressionValue(names, "getNames(...)");
                if (!names.isEmpty()) {
                    // Uses only the first Name, formatted as first and last name joined by a
                    // space; a person with no names shows the no_name string in square brackets.
                    nameLabel = NameFormatter.firstAndLastName(names.get(0), " ");
                    Intrinsics.checkNotNullExpressionValue(nameLabel, "firstAndLastName(...)");
                } else {
                    nameLabel = "[" + factsFragment.getString(R.string.no_name) + "]";
                }
            } else {
                factsText = null;
            }
            // The subtitle is hidden only for a non-null empty factsText; a null value, including
            // when mState is null, keeps it visible.
            boolean empty = factsText != null && factsText.isEmpty();
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= empty ? 8 : 4;
            }
            visibility = empty ? View.GONE : View.VISIBLE;
        } else {
            factsText = null;
            visibility = View.VISIBLE;
        }
        if ((dirtyFlags & 3) != 0) {
            this.subtitleText.setVisibility(visibility);
            // With mState null, nameLabel is still null here and is passed on as is.
            MediaUtils.setTextIfChanged(this.nameText, nameLabel);
        }
    }
}
