/*
 * Frame layout parameters that carry an extra int mode and float weight. All three constructors
 * only delegate to the parent, so mode and weight start at 0 until they are assigned.
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout parameters for FrameLayout's children, with an extra mode and weight.
 */
public final class FrameLayoutParams extends FrameLayout.LayoutParams {
    public int mode;
    public float weight;


    public FrameLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public FrameLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public FrameLayoutParams(int width, int height) {
        super(width, height);
    }
}
