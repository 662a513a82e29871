/*
 * Turns a lambda into an animator listener that runs it when the animation ends.
 */
package com.lanlevan.lanlevan.social.listitems

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(private val onAnimationFinished: () -> Unit): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Android also calls onAnimationEnd after a cancel, so the callback runs then too.
        onAnimationFinished()
    }
}
