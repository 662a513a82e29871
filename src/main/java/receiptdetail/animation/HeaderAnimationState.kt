/*
 * Holds the shared state for an animated points header: visibility and dismissal flags,
 * animatables for the main offset, point-up offset, point-up scale and scale-down, and the
 * animation specs they use. Every dp input is turned into pixels once, at construction, with the
 * given density. collapsedOffset is minus the top padding, minus half the icon size, plus the
 * point-up gap and the collapsed extra. scalePointUpAfterDelay waits 500 ms, then runs
 * scalePointUpSuspend in a child scope, so it returns only after both point-up animations end.
 */
package receiptdetail.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HeaderAnimationState(
    val header: PointsDisplay,
    val density: Density,
    startOffsetDp: Float,
    endOffsetDp: Float,
    iconSize: Float,
    topPadding: Float,
    collapsedExtraDp: Float,
    pointUpGapDp: Float,
    onTransitionOutFinished: (Int) -> Unit,
    val coroutineScope: CoroutineScope
) {
    // Public state
    val startOffsetDp = startOffsetDp
    val endOffsetDp = endOffsetDp
    val onTransitionOutFinished: (Int) -> Unit = onTransitionOutFinished

    // Animation flags
    val isVisible = mutableStateOf(true)
    val isDismissed = mutableStateOf(false)

    // Animatables (offsets in px)
    val offsetAnimatable = Animatable(with(density) { startOffsetDp.dp.toPx() })
    val pointUpOffsetAnimatable = Animatable(0f)
    val pointUpScaleAnimatable = Animatable(1f)
    val scaleDownAnimatable = Animatable(1f)

    // Computed finals
    val collapsedOffset = with(density) {
        (-(topPadding.dp.toPx()) - (iconSize.dp.toPx() / 2)) + pointUpGapDp.dp.toPx() + collapsedExtraDp.dp.toPx()
    }

    // PointUp
    val pointUpDistance = with(density) { 24.dp.toPx() }

    // Transition
    val bounceSpec = spring<Float>(
        dampingRatio = 0.8f,
        stiffness = 300f
    )
    /**
     * 300 ms with an ease-out curve: a fast start that slows toward the target.
     */
    val fastTween = tween<Float>(
        durationMillis = 300,
        easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)
    )
    /**
     * 200 ms with an ease-in curve: a slow start that speeds up toward the end.
     */
    val slowTween = tween<Float>(
        durationMillis = 200,
        easing = CubicBezierEasing(0.42f, 0f, 1f, 1f)
    )

    /**
     * Empty unless the header is a Transition.
     */
    val itemNames: List<String> =
        (header as? PointsDisplay.Transition)?.allPointsFormatted ?: emptyList()

    /**
     * coroutineScope suspends until every child launched inside it completes, and cancelling the
     * caller cancels the delay and both animations.
     */
    suspend fun scalePointUpAfterDelay() {
        delay(500)
        kotlinx.coroutines.coroutineScope { scalePointUpSuspend(this, this@HeaderAnimationState) }
    }
}
