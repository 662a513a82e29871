/*
 * Clears the fragment's pointsAnimator reference when the animator finishes; Android also calls
 * onAnimationEnd after a cancel, so a cancelled run clears it too.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.animation.Animator

class FragmentAnimatorEndListener(private val fragment: ReceiptDetailFragment): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        fragment.pointsAnimator = null
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
