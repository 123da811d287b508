/*
 * On each animation frame, turns the animator's float fraction and the start and end default
 * colors into one color through e1.f_2.w, and fills the background drawable with it. When the app
 * bar's B is set and its C equals targetTint, the same color is also passed with B to J.a_2.g. The
 * app bar's x list is then walked.
 */
package app.layout;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

/* Listener per l'animazione del cambiamento di colore di una AppBarLayout */
public final class AppBarColorListener implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout appBar;
    public final ColorStateList startColor;
    public final ColorStateList endColor;
    public final MaterialShapeDrawable colorDrawable;
    public final Integer targetTint;

    public AppBarColorListener(
            AppBarLayout appBar, ColorStateList startColor, ColorStateList endColor, MaterialShapeDrawable colorDrawable, Integer targetTint) {
        this.appBar = appBar;
        this.startColor = startColor;
        this.endColor = endColor;
        this.colorDrawable = colorDrawable;
        this.targetTint = targetTint;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other value type fails this cast.
        float fraction = (float) animation.getAnimatedValue();
        final int color = e1.f_2.w(startColor.getDefaultColor(), fraction, endColor.getDefaultColor());
        colorDrawable.setFillColor(ColorStateList.valueOf(color));

        // originalTint is compared with equals, so a null C skips the call, and a null targetTint
        // never matches a non-null C.
        if (appBar.B != null) {
            Integer originalTint = appBar.C;
            if (originalTint != null && originalTint.equals(targetTint)) {
                J.a_2.g(appBar.B, color);
            }
        }

        if (!appBar.x.isEmpty()) {
            for (Object listener : appBar.x) {
                if (listener != null) {
                    throw new ClassCastException();
                }
                if (colorDrawable.g.c != null) {
                    throw null;
                }
            }
        }
    }
}
