/*
 * Runs the coaching highlight animation in two stages. First it snaps the center, size, inset and
 * scale animatables to the start state. Then it launches a coroutine that slides centerX left by
 * shift. That move's per-frame callback waits for the frame where the value has reached its
 * target, and then it starts five parallel animations toward targetRect. Every launch goes into
 * the supplied scope, so cancelling that scope stops the whole sequence.
 */
package scan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoachingAnimationCoroutine(
    visible: Boolean,
    centerX: Animatable<Float, AnimationVector1D>,
    startRect: Rect,
    centerY: Animatable<Float, AnimationVector1D>,
    highlightSize: Animatable<Size, AnimationVector2D>,
    inset: Animatable<Dp, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
    scope: CoroutineScope,
    shift: Float,
    targetRect: Rect,
) {
    // When not visible, nothing is snapped or launched, so the animatables keep whatever values
    // they already hold.
    if (!visible) return
    // The snaps run before the launch, so each run starts from startRect and not from values left
    // by an earlier run.
    centerX.snapTo(startRect.center.x)
    centerY.snapTo(startRect.center.y)
    highlightSize.snapTo(startRect.size)
    inset.snapTo(ButtonInset)
    scale.snapTo(1.0f)

    // This is launched and not awaited, so the function returns right after the snaps while the
    // motion goes on in scope.
    scope.launch {
        AnimateToCoroutine(centerX, shift, scope, centerY, targetRect, highlightSize, inset, scale)
    }
}

private suspend fun AnimateToCoroutine(
    centerX: Animatable<Float, AnimationVector1D>,
    shift: Float,
    scope: CoroutineScope,
    centerY: Animatable<Float, AnimationVector1D>,
    targetRect: Rect,
    highlightSize: Animatable<Size, AnimationVector2D>,
    inset: Animatable<Dp, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
) {
    // The target is computed from the freshly snapped value. With a start center x of 300 and
    // shift 40, the highlight moves to x 260, after a 500 ms delay and over 700 ms.
    centerX.animateTo(
        targetValue = centerX.value - shift,
        animationSpec = tween(
            durationMillis = 700,
            delayMillis = 500,
            easing = FastOutSlowInEasing,
        ),
    ) {
        // This block runs on every frame of the move, so the check inside decides when the next
        // stage begins.
        AnimateToCallback(scope, centerY, targetRect, centerX, highlightSize, inset, scale)
    }
}

// Once the first move has settled, every remaining animation starts in parallel.
private fun Animatable<Float, AnimationVector1D>.AnimateToCallback(
    scope: CoroutineScope,
    centerY: Animatable<Float, AnimationVector1D>,
    targetRect: Rect,
    centerX: Animatable<Float, AnimationVector1D>,
    highlightSize: Animatable<Size, AnimationVector2D>,
    inset: Animatable<Dp, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
) {
    // This is an exact float comparison: the follow-up animations start only on a frame whose
    // value is exactly equal to targetValue.
    if (value == targetValue) {
        scope.launch {
            // These calls pass no spec, so they use animateTo's default spring.
            centerY.animateTo(targetRect.center.y)
        }
        scope.launch {
            // centerX moves a second time, from its shifted position to targetRect's center x.
            centerX.animateTo(targetRect.center.x)
        }
        scope.launch {
            highlightSize.animateTo(targetRect.size)
        }
        scope.launch {
            OffsetAnimationCoroutine(inset)
        }
        scope.launch {
            ScaleAnimationCoroutine(scale)
        }
    }
}
