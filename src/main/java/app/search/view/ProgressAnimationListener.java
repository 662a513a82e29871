/*
 * Animator update listener that feeds each frame's animated fraction straight into a
 * ProgressTarget as its progress.
 */
package app.search.view;

import android.animation.ValueAnimator;

import app.ui.progress.ProgressTarget;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressTarget progressTarget;

    public ProgressAnimationListener(ProgressTarget progressTarget) {
        this.progressTarget = progressTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // No scaling is applied, so halfway through a linear animation the progress is 0.5.
        float fraction = valueAnimator.getAnimatedFraction();
        this.progressTarget.setProgress(fraction);
    }
}
