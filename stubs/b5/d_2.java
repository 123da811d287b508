// Stand-in for the private members of me.zhanghai.android.fastscroll.FastScroller (enabled, track and thumb views, touch state, getPadding, isInViewTouchTarget, scrollToThumbOffset, setDragging).
package b5;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;

public class d_2 {

    public boolean m = true;
    public final View j;
    public final View k;
    public float o;
    public float p;
    public final int b;
    public boolean t;
    public float r;
    public int s;
    public float q;
    public int n;
    public final int i;
    private final View view;

    public d_2(View view, View track, View thumb, int thumbHeight) {
        this.view = view;
        j = track;
        k = thumb;
        i = thumbHeight;
        b = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    public Rect a() {
        return new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public boolean d(View target, float x, float y) {
        return x >= target.getLeft() && x < target.getRight() && y >= target.getTop() + target.getTranslationY()
                && y < target.getBottom() + target.getTranslationY();
    }

    // Moves the thumb along the track, kept inside it
    public void g(int offset) {
        Rect padding = a();
        int range = Math.max(0, view.getHeight() - padding.top - padding.bottom - i);
        n = Math.max(0, Math.min(offset, range));
        k.setTranslationY(n);
    }

    public void h(boolean dragging) {
        t = dragging;
        k.setPressed(dragging);
    }
}
