/*
 * Linear layout parameters that also carry scroll flags, a scroll interpolator and a child scroll
 * effect. Each constructor only delegates to the parent constructor with the matching argument.
 * The three extra fields therefore start as 0, null and null and must be assigned afterwards, and
 * copying from another params object does not copy them.
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

/**
 * Parametri di layout con flag di scorrimento, effetto di scorrimento e interpolatore.
 */
public final class ScrollLayoutParams extends LinearLayout.LayoutParams {

    public int scrollFlags;
    public Interpolator scrollInterpolator;
    public com.google.android.material.appbar.AppBarLayout.ChildScrollEffect scrollEffect;

    public ScrollLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ScrollLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public ScrollLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }

    public ScrollLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ScrollLayoutParams(int width, int height) {
        super(width, height);
    }
}
