/*
 * Animator update listener that hands each frame's animated fraction to a FractionUpdater.
 */
package app.search.view;

import android.animation.ValueAnimator;

import app.ui.vector.FractionUpdater;

public final class FractionAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FractionUpdater updateTarget;

    public FractionAnimationListener(FractionUpdater updateTarget) {
        this.updateTarget = updateTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This is the interpolated fraction, so an overshooting interpolator can push it outside 0
        // to 1.
        float fraction = valueAnimator.getAnimatedFraction();
        this.updateTarget.update(fraction);
    }
}
