/*
 * Applies each animation frame's value as the overlay's background color. The animator must
 * produce Int values, or the cast in onAnimationUpdate throws.
 */
package app.social.feed

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout

class OverlayColorAnimatorListener(private val clWrapperOverlay: ConstraintLayout) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val newColor = valueAnimator.animatedValue as Int
        clWrapperOverlay.setBackgroundColor(newColor)
    }
}
