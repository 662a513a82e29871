/*
 * Runs the header's exit animation on the given scope, then reports the summed points. invoke
 * launches two independent coroutines and returns without waiting for them. One steps through the
 * shared state's animatables in a fixed order. The other clears isVisible on a timer.
 */
package receiptdetail.animation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnimateHeaderAction(private val state: ReceiptDetailsHeaderAnimationState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The value is negative, so the peek target sits above the start offset and the header
        // lifts before it drops.
        val peekBouncePx = state.density.toPx(-16)
        val endOffsetPx = state.density.toPx(state.endOffsetDp)
        scope.launch {
            // Pull the header slightly up before it drops into place
            val peekPx = state.density.toPx(state.startOffsetDp) + peekBouncePx
            val bezierEase = CubicBezierEasing(0.42f, 0.0f, 1.0f, 1.0f)
            state.offsetAnimatable.animateTo(peekPx, tween(400, 0, bezierEase))
            // coroutineScope suspends until all three animations finish, so scalePointUpAfterDelay
            // starts only after the drop settles.
            coroutineScope {
                state.isDismissed.value = true
                launch {
                    state.offsetAnimatable.animateTo(endOffsetPx, state.bounceSpec)
                }
                launch {
                    state.pointUpOffsetAnimatable.animateTo(state.collapsedOffset, state.bounceSpec)
                }
                launch {
                    state.pointUpScaleAnimatable.animateTo(1.5f, state.bounceSpec)
                }
            }
            state.scalePointUpAfterDelay()
            // Points fly out upwards while shrinking and fading
            coroutineScope {
                launch {
                    state.pointUpOffsetAnimatable.animateTo(-endOffsetPx, state.slowTween)
                }
                launch {
                    state.pointUpScaleAnimatable.animateTo(0.1f, state.slowTween)
                }
                launch {
                    state.scaleDownAnimatable.animateTo(0.0f, state.slowTween)
                }
            }
            // The cast throws unless header is PointsDisplay.Transition by now. For example,
            // points [10, 5] sum to 15.
            val points = (state.header as PointsDisplay.Transition).points
            var totalPoints = 0
            for (pointValue in points) {
                totalPoints += pointValue
            }
            state.onTransitionOutFinished(totalPoints)
        }
        // This runs alongside the sequence, so isVisible turns false 460 ms after launch, 60 ms
        // into the drop phase.
        scope.launch {
            delay(460L)
            state.isVisible.value = false
        }
    }
}
