/*
 * Draws a selectable rounded button whose background and gradient border colors animate with
 * selection, and which shrinks and gets a tint overlay while pressed. One transition keyed on
 * selected drives the background and the gradient colors, and a second transition keyed on the
 * pressed state drives scale and overlay opacity. Both tween specs come from buttonAnimationSpec,
 * so they share one linear timing. The interaction source is handed both to rememberPressedState
 * and to selectable, so the press animation follows presses on this button's own clickable area.
 */
package app.offers.ui5

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import automation.automationId
import interaction.rememberInteractionSource
import interaction.rememberPressedState
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import app.bones2.BonesLocals

private val shape = RoundedCornerShape(BonesLocals.shapes.corners.button)

private val selectedBorderWidth = 2.dp

private val activeBorderWidth = selectedBorderWidth

private val idleBorderWidth = 1.dp

/**
 * Distance from the Surface edge to the label text. The text padding subtracts borderWidth, so the
 * label sits at the same place for both widths: selected is 2 + 8 = 10 dp, unselected is 1 + 9 =
 * 10 dp.
 */
private val gradientSpacing = 10.dp

private val labelTextSize = 14.dp

private val animationDurationMillis = 100.milliseconds

@Composable
fun selectableGradientButton(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    automationIdBase: String,
    interactionSource: MutableInteractionSource = rememberInteractionSource()
) {
    // Remembered per selection state
    val automationModifier = remember(selected) {
        // With base "offer" this gives "offer" when unselected and "offer_selected" when selected;
        // the remember key rebuilds the modifier only when selection flips.
        Modifier.automationId(
            buildString {
                append(automationIdBase)
                if (selected) append("_selected")
            },
            false
        )
    }

    val pressed = rememberPressedState(interactionSource, animationDurationMillis.inWholeMilliseconds).value

    val selectedBackground = BonesLocals.colors.palette.selectedBackground.copy(alpha = 0.99f)

    // Each pair is (unselected, selected) color for one gradient stop, in list order. Unselected
    // shows both accents at reduced alpha, and selected shows them at full strength with their
    // order swapped.
    val borderColorTransitions = listOf(
        Pair(
            BonesLocals.colors.palette.accentPrimary.copy(alpha = 0.3019608f),
            BonesLocals.colors.palette.accentSecondary
        ),
        Pair(
            BonesLocals.colors.palette.accentSecondary.copy(alpha = 0.3019608f),
            BonesLocals.colors.palette.accentPrimary
        )
    )

    val selectedTransition = updateTransition(targetState = selected, label = "selected_transition")

    // Kept in remember so each recomposition hands the transition the same spec instance. A
    // separate instance is needed per animated type because TweenSpec is generic.
    val selectedTransitionSpec = remember { buttonAnimationSpec<Color>() }

    val pressedTransitionSpec = remember { buttonAnimationSpec<Float>() }

    val backgroundColor by selectedTransition.animateColor(
        transitionSpec = { selectedTransitionSpec }
    ) { isSelected ->
        if (isSelected) selectedBackground else BonesLocals.colors.palette.unselectedBackground
    }

    // The index is ignored. Each pair gets its own animated color state, and these states stay in
    // stop order for the brush.
    val gradientColors = borderColorTransitions.mapIndexed { _, (from, to) ->
        selectedTransition.animateColor(
            transitionSpec = { selectedTransitionSpec }
        ) { isSelected ->
            if (isSelected) to else from
        }
    }

    val animatedBorderWidth = selectedTransition.animateDp(
        transitionSpec = { spring() }
    ) { isSelected ->
        if (isSelected) activeBorderWidth else idleBorderWidth
    }

    val pressedTransition = updateTransition(targetState = pressed, label = "pressed_transition")

    val scale by pressedTransition.animateFloat(
        transitionSpec = { pressedTransitionSpec }
    ) { isPressed ->
        if (isPressed) 0.9f else 1f
    }

    val overlayOpacity by pressedTransition.animateFloat(
        transitionSpec = { pressedTransitionSpec }
    ) { isPressed ->
        when {
            !isPressed -> 0f
            // The overlay is only visible while pressed. It is stronger over the selected
            // background than over the unselected one.
            selected -> 0.1f
            else -> 0.05f
        }
    }

    // The current colors are read here, so the drawBehind lambda below paints with this frame's
    // animated values.
    val gradientColorValues = gradientColors.map { it.value }

    // Clamped to 0..1 before it is passed to the palette's overlay function.
    val overlayColor = BonesLocals.colors.palette.overlay(overlayOpacity.coerceIn(0.0f, 1.0f))

    // Changes at once with selection. This value sets both the visible border ring and the label
    // padding below.
    val borderWidth = if (selected) selectedBorderWidth else idleBorderWidth

    Box(
        modifier = Modifier
            .wrapContentSize()
            .graphicsLayer {
                // The press shrink to 0.9 is applied in a graphics layer, so it scales the drawing
                // without changing the measured layout size.
                scaleX = scale
                scaleY = scale
            }
            .clip(shape)
            .drawWithContent {
                // Content is drawn first and the overlay after it, so the tint covers the label
                // and border. Because clip comes earlier in the chain, the tint is also cut to the
                // rounded shape.
                drawContent()
                drawRect(overlayColor)
            }
            .background(backgroundColor)
            .then(automationModifier)
    ) {
        Surface(
            modifier = Modifier
                .wrapContentSize()
                .drawBehind {
                    // The gradient fills the Surface's bounds with the border area; the Surface's
                    // background covers it only inside the padding, so it shows as the border.
                    drawRect(Brush.linearGradient(gradientColorValues))
                }
                .padding(borderWidth)
                .selectable(
                    selected = selected,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    role = Role.RadioButton,
                    onClick = onClick
                ),
            shape = shape,
            color = backgroundColor
        ) {
            Text(
                text = label,
                modifier = Modifier.padding(gradientSpacing - borderWidth)
            )
        }
    }
}

/**
 * Converts the shared 100 ms duration to whole milliseconds with linear easing. A new spec is
 * built on every call, which is why callers remember the result.
 */
fun <T> buttonAnimationSpec(): TweenSpec<T> =
    TweenSpec(
        durationMillis = animationDurationMillis.toInt(DurationUnit.MILLISECONDS),
        easing = LinearEasing
    )
