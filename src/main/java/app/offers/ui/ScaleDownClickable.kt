/*
 * Wraps content in a flat, bordered card that calls onClick on a tap and shrinks and fades
 * slightly while a pointer is down. A pointer-input loop sets a remembered pressed flag on each
 * down and clears it on release or cancel. Two 100 ms tweens follow that flag, animating scale
 * toward 0.97 and opacity toward 0.8.
 */
package app.offers.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.shapes.appShapes
import app.theme.LocalAppColors

@Composable
fun ScaleDownClickable(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // Only the gesture loop below writes this flag and both animations read it; remember keeps it
    // across recompositions.
    val pressed = remember { mutableStateOf(false) }

    val scale by animateFloatAsState(
        targetValue = if (pressed.value) 0.97f else 1.0f,
        animationSpec = tween(durationMillis = 100, easing = FastOutSlowInEasing),
        label = "ScaleDownAnimation"
    )
    val opacity by animateFloatAsState(
        targetValue = if (pressed.value) 0.8f else 1.0f,
        animationSpec = tween(durationMillis = 100, easing = FastOutSlowInEasing),
        label = "FadeOutAnimation"
    )

    // clickable gets its own interaction source and no indication, so there is no ripple, and the
    // scale and fade are the only press feedback.
    Card(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = { onClick() }
            )
            .scale(scale)
            .alpha(opacity)
            // Tracks the pressed state without consuming events, so the click still fires
            .pointerInput(Unit) {
                awaitEachGesture {
                    // requireUnconsumed = false lets the loop see the down even if another handler
                    // has already consumed it.
                    awaitFirstDown(requireUnconsumed = false)
                    pressed.value = true
                    // This returns on release and on cancellation alike, so a drag away or an
                    // interrupted gesture still resets the card.
                    waitForUpOrCancellation()
                    pressed.value = false
                }
            },
        shape = appShapes().card,
        border = BorderStroke(1.dp, LocalAppColors.current.outline.primary),
        elevation = 0.dp,
        content = content
    )
}
