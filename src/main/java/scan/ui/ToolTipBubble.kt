/*
 * Animates a tooltip bubble from initialRect toward targetRect, with a moving indicator and an
 * intro overlay whose coaching text appears after its background. Visibility comes from the
 * capture event and the scanning flag. Two LaunchedEffects hand the remembered Animatables to
 * animateBubbleToTarget and animateBubbleIndicator, and the AnimatedVisibility blocks below only
 * read those values. The bubble and indicator share showBubble; the two intro layers share
 * showIntro.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.mlkit.core.distanceBetween
import app.scan.state.CaptureEvent
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

val BubbleEasing = CubicBezierEasing(1.0f, 0.0f, 0.75f, 1.0f)

@Composable
fun showToolTipBubble(
    state: CaptureEvent,
    scanning: Boolean,
    initialRect: Rect,
    targetRect: Rect
) {
    val coroutineScope = rememberCoroutineScope()
    // The bubble shows for every state except Hidden, the intro only for Intro, and both only
    // while not scanning; the keys recompute them when either input changes.
    val showBubble = remember(state, scanning) { state !is CaptureEvent.Hidden && !scanning }
    val showIntro = remember(state, scanning) { state is CaptureEvent.Intro && !scanning }

    // Keyed on initialRect, so a new rect recreates these at its size and top-left, dropping any
    // animation in progress.
    val animatedSize = remember(initialRect) { Animatable(initialRect.size, Size.VectorConverter) }
    val animatedXPosition = remember(initialRect) { Animatable(initialRect.topLeft.x) }
    val animatedYPosition = remember(initialRect) { Animatable(initialRect.topLeft.y) }
    val centerDistance = remember(initialRect, targetRect) { distanceBetween(initialRect.center, targetRect.center) }
    val animatedScale = remember { Animatable(1f) }
    val animatedPadding = remember { Animatable(BubbleStartInset, Dp.VectorConverter) }

    val easing = b1.g0_2.d
    // Grows the inset once the bubble is larger than its starting rect.
    val animatedInset = animateDpAsState(
        targetValue = if (animatedSize.value.height > initialRect.size.height) BubbleExpandedInset else 0.dp,
        animationSpec = tween(durationMillis = 500, easing = easing)
    )

    val startX = remember(initialRect) { initialRect.topLeft.x }
    val indicatorY = remember(initialRect) { Animatable(initialRect.topLeft.y) }
    val indicatorOffset = remember(initialRect) { Animatable(0f) }
    // Example: initial 100x200 centered at y 500, target 40x60 centered at y 200 gives
    // targetHalfMin 20, then 100 + 10 + (500 - 200 - 20) = 390.
    val verticalTravel = remember(initialRect, targetRect) {
        val targetHalfMin = min(abs(targetRect.width), abs(targetRect.height)) / 2
        min(abs(initialRect.width), abs(initialRect.height)) +
            min(abs(initialRect.width), abs(initialRect.height)) / 10 +
            (initialRect.center.y - targetRect.center.y - targetHalfMin)
    }
    // Reset to 0 whenever state or scanning changes. Its value keys the indicator effect, so any
    // write to it relaunches that animation.
    val replayCount = remember(state, scanning) { mutableStateOf(0) }

    // Restarts when visibility or either rect changes, and the previous run is cancelled.
    LaunchedEffect(showBubble, initialRect, targetRect) {
        animateBubbleToTarget(
            showBubble,
            animatedXPosition,
            initialRect,
            animatedYPosition,
            animatedSize,
            animatedPadding,
            animatedScale,
            coroutineScope,
            centerDistance,
            targetRect
        )
    }
    LaunchedEffect(showBubble, initialRect, replayCount.value) {
        animateBubbleIndicator(
            showBubble,
            indicatorY,
            initialRect,
            indicatorOffset,
            coroutineScope,
            verticalTravel,
            replayCount
        )
    }

    AnimatedVisibility(
        visible = showIntro,
        enter = fadeIn(animationSpec = tween(durationMillis = 1700, easing = easing)),
        exit = fadeOut(animationSpec = tween(durationMillis = 1500, easing = easing))
    ) {
        BubbleIntroBackground()
    }

    // The 2200 ms delay is longer than the background's 1700 ms fade-in, so the coaching text
    // appears only after the backdrop has fully faded in.
    AnimatedVisibility(
        visible = showIntro,
        enter = fadeIn(animationSpec = tween(delayMillis = 2200, easing = easing)),
        exit = fadeOut(animationSpec = tween(easing = easing))
    ) {
        CoachingContent(targetRect = targetRect)
    }

    // The animated x and y are rounded to whole pixels to place the bubble.
    AnimatedVisibility(
        visible = showBubble,
        modifier = g1.x2_2.b(Modifier).offset {
            IntOffset(animatedXPosition.value.roundToInt(), animatedYPosition.value.roundToInt())
        },
        enter = fadeIn(animationSpec = tween(durationMillis = 500, easing = easing)),
        exit = fadeOut(animationSpec = tween(durationMillis = 500, easing = easing))
    ) {
        BubbleBody(animatedSize, animatedScale, animatedPadding, animatedInset)
    }

    // Uses the default fade specs rather than the shared easing.
    AnimatedVisibility(
        visible = showBubble,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        BubbleIndicator(indicatorOffset, startX, indicatorY)
    }
}
