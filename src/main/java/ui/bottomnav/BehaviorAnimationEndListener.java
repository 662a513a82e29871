/*
 * Animator listener tied to one HideBottomViewOnScrollBehavior.
 */
package ui.bottomnav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BehaviorAnimationEndListener extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;

    public BehaviorAnimationEndListener(com.google.android.material.behavior.HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
        this.behavior = hideBottomViewOnScrollBehavior;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Clears the behavior's currentAnimator when the animation finishes, so the field no
        // longer points at a completed animator.
        behavior.currentAnimator = null;
    }
}
