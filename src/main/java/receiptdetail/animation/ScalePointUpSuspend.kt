/*
 * Starts the point-up offset and scale animations at the same time in the given scope, then
 * returns without waiting for them.
 */
package receiptdetail.animation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun scalePointUpSuspend(scope: CoroutineScope, state: HeaderAnimationState) {
    // move up and start scaling up
    scope.launch {
        state.pointUpOffsetAnimatable.animateTo(
            targetValue = state.collapsedOffset + state.pointUpDistance,
            animationSpec = state.fastTween
        )
    }
    scope.launch {
        // Uses the same tween as the offset, so both animations end together.
        state.pointUpScaleAnimatable.animateTo(
            targetValue = 1.875f,
            animationSpec = state.fastTween
        )
    }
}
