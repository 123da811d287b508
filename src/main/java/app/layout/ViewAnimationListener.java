/*
 * On each frame, casts the animator's value and the target according to type and pushes the value
 * onto that target. The animator's value type must match the branch: Integer for types 0 and 2,
 * and Float for type 1, type 3 and any other type. A mismatch throws ClassCastException.
 */
package app.layout;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/* Listener per varie animazioni: lo scrim-alpha di un CollapsingToolbarLayout;
 * un valore della forma di un BottomSheetBehavior;
 * lo scorrimento orizzontale di un TabLayout;
 * un valore di un TextInputLayout;
 * l'alpha di due drawable.
 */
public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * 0 to 3 select a specific branch; any other value takes the two-drawable alpha branch.
     */
    public final int type;
    public final Object target;

    public ViewAnimationListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            case 0:
                int alpha = (int) animation.getAnimatedValue();
                ((CollapsingToolbarLayout) target).setScrimAlpha(alpha);
                break;

            case 1:
                float cornerSize = (float) animation.getAnimatedValue();
                MaterialShapeDrawable materialShapeDrawable = ((BottomSheetBehavior<?>) target).o;
                // Does nothing when the behavior holds no shape drawable. It skips the write and
                // the redraw when the stored value already equals the animated one.
                if (materialShapeDrawable != null) {
                    MaterialShapeDrawable.MaterialShapeDrawableState shapeDrawableState = materialShapeDrawable.g;
                    if (shapeDrawableState.i != cornerSize) {
                        shapeDrawableState.i = cornerSize;
                        materialShapeDrawable.k = true;
                        materialShapeDrawable.invalidateSelf();
                    }
                }
                break;

            case 2:
                int scrollX = (int) animation.getAnimatedValue();
                ((TabLayout) target).scrollTo(scrollX, 0);
                break;

            case 3:
                float fraction = (float) animation.getAnimatedValue();
                ((TextInputLayout) target).B0.p(fraction);
                break;

            default:
                // Maps a 0 to 1 fraction onto 0 to 255; 0.5 gives 127 because the cast truncates
                // 127.5. Both drawables get the same alpha before bindings.s is invalidated.
                alpha = (int) (255 * (float) animation.getAnimatedValue());
                z0.j_2 bindings = (z0.j_2) target;
                bindings.c.setAlpha(alpha);
                bindings.d.setAlpha(alpha);
                bindings.s.invalidate();
        }
    }
}
