/*
 * Clickable modifiers that, depending on showRipple, either pass taps through combinedClickable
 * with the theme's indication or drop the indication and shrink and fade the element while
 * pressed. animatedClickable supplies a remembered interaction source and the current indication,
 * then delegates to animatedClickableWithSource. That function reads the pressed state from the
 * same source to drive both animations.
 */
package app.ui.modifiers

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.Role
import app.ui.util.applyModifierOnCondition

/**
 * Invokes onClick when tapped. When showRipple is true, the indication is suppressed
 * and a scale + alpha animation is applied on press instead.
 *
 * @param enabled Whether clicks are accepted
 * @param showRipple Whether to use the pressed animation without indication (true) or the indication without pressed animation (false)
 * @param onClick Click handler
 */
@Composable
fun Modifier.animatedClickable(
    enabled: Boolean = true,
    showRipple: Boolean = true,
    onClick: () -> Unit,
): Modifier {
    // Read in the caller's composition, before composed, and captured by the lambda below.
    val indication = LocalIndication.current
    return composed(
        inspectorInfo = NoInspectorInfo
    ) {
        // remember runs inside composed, so each element using this modifier gets its own
        // interaction source.
        animatedClickableWithSource(
            interactionSource = remember { MutableInteractionSource() },
            indication = indication,
            enabled = enabled,
            showRipple = showRipple,
            label = null,
            role = null,
            onLongClick = null,
            onClick = onClick,
        )

    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Modifier.animatedClickableWithSource(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    showRipple: Boolean,
    label: String? = null,
    role: Role? = null,
    onLongClick: (() -> Unit)?,
    onClick: () -> Unit,
): Modifier = composed(
    inspectorInfo = NoInspectorInfo
) {
    val semantic = LinearEasing
    // The pressed state comes from the same source that combinedClickable reports to, so a press
    // immediately retargets both animations.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Example: on press the scale tweens linearly from 1 to 0.95 over 100 ms, and back to 1 on
    // release; alpha below moves between 1 and 0.8 the same way.
    val pressedScale by animateFloatAsState(
        targetValue = if (isPressed) 0.95f else 1f,
        animationSpec = tween(durationMillis = 100, easing = semantic),
        label = "press_scaling_animation"
    )

    val pressedAlpha by animateFloatAsState(
        targetValue = if (isPressed) 0.8f else 1f,
        animationSpec = tween(durationMillis = 100, easing = semantic),
        label = "press_alpha_animation"
    )

    // The indication is dropped when the pressed animation is used instead.
    val effectiveIndication = if (showRipple) null else indication

    val core = combinedClickable(
        interactionSource = interactionSource,
        indication = effectiveIndication,
        enabled = enabled,
        onClickLabel = label,
        role = role,
        onClick = onClick,
        onLongClick = onLongClick
    )


    // The layer block reads pressedScale and pressedAlpha when the layer is drawn, so animation
    // frames update the layer rather than recomposing this modifier.
    core.applyModifierOnCondition(showRipple) {
        graphicsLayer {
            scaleX = pressedScale
            scaleY = pressedScale
            alpha = pressedAlpha
        }
    }

}
