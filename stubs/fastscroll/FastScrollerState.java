// Stand-in for the private members of me.zhanghai.android.fastscroll.FastScroller (enabled, track and thumb views, touch state, getPadding, isInViewTouchTarget, scrollToThumbOffset, setDragging).
package fastscroll;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;

public class FastScrollerState {

    public boolean enabled = true;
    public final View trackView;
    public final View thumbView;
    public float downX;
    public float downY;
    public final int touchSlop;
    public boolean dragging;
    public float dragStartY;
    public int dragStartThumbOffset;
    public float lastY;
    public int thumbOffset;
    public final int thumbHeight;
    private final View view;

    public FastScrollerState(View view, View track, View thumb, int thumbHeight) {
        this.view = view;
        trackView = track;
        thumbView = thumb;
        this.thumbHeight = thumbHeight;
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    public Rect getPadding() {
        return new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * A plain bounds test; the library's FastScroller widens small targets to a minimum touch
     * size.
     */
    public boolean isInViewTouchTarget(View target, float x, float y) {
        return x >= target.getLeft() && x < target.getRight() && y >= target.getTop() + target.getTranslationY()
                && y < target.getBottom() + target.getTranslationY();
    }

    // Moves the thumb along the track, kept inside it
    public void scrollToThumbOffset(int offset) {
        // This only moves the thumb; the library's version scrolls the list to the matching offset
        // instead.
        Rect padding = getPadding();
        int range = Math.max(0, view.getHeight() - padding.top - padding.bottom - thumbHeight);
        thumbOffset = Math.max(0, Math.min(offset, range));
        thumbView.setTranslationY(thumbOffset);
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
        thumbView.setPressed(dragging);
    }
}
