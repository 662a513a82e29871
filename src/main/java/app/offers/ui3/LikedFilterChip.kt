/*
 * Draws a selectable filter chip whose look is driven by animated values. One interaction source
 * carries press events from the selectable modifier to LikedChipAnimation, which yields a pressed
 * flag. That flag and the selection state feed AnimatedChipColors, which returns the scale,
 * padding, container color, overlay fraction and gradient colors. The outer Box scales, clips and
 * paints the overlay and container. The inner Surface paints the gradient and handles clicks, and
 * the Row lays out the optional icons around a one-line label.
 */
package app.offers.ui3

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesDimensions2
import app.bones2.BonesLocals
import app.interaction.LikedChipAnimation
import kotlin.time.Duration.Companion.milliseconds

/**
 * A selectable filter chip for the Liked Collections screen.
 *
 * @param label String resource of the chip text
 * @param leadingIcon Optional drawable shown before the text
 * @param trailingIcon Optional drawable shown after the text
 * @param selectedContainerColor Color used by the chip animation when selected
 * @param gradientColors Colors of the chip's background gradient
 * @param height Height of the chip content
 * @param selected Current selection state
 * @param onClick Called when the user clicks the chip
 * @param automationIdBase Automation id of the chip
 */
@Composable
fun LikedFilterChip(
    @StringRes label: Int,
    @DrawableRes leadingIcon: Int?,
    @DrawableRes trailingIcon: Int?,
    selectedContainerColor: Color = BonesLocals.current.colors.chipSelected,
    gradientColors: Pair<Color, Color>,
    height: Dp = 36.dp,
    selected: Boolean,
    onClick: () -> Unit,
    automationIdBase: String = "collection_liked_filter_chip",
) {
    // Remembered so the same source survives recomposition. The selectable modifier emits press
    // interactions into it and LikedChipAnimation reads them, so both must get this one instance
    // for press feedback to work.
    val interactionSource = remember { MutableInteractionSource() }
    // The trailing .value reads the pressed flag, so a change in it recomposes this chip.
    val isPressed = LikedChipAnimation(
        interactionSource = interactionSource,
        duration = PressAnimationDuration.inWholeMilliseconds,
    ).value

    // Each gradient color is animated from a translucent version of itself
    val animatedState = AnimatedChipColors(
        pressed = isPressed,
        selected = selected,
        selectedColor = selectedContainerColor,
        colorKeyframes = listOf(
            gradientColors.first.copy(alpha = 0.3019608f) to gradientColors.first,
            gradientColors.second.copy(alpha = 0.3019608f) to gradientColors.second,
        )
    )

    // Reads each animated color's current value on every recomposition. Order follows
    // colorKeyframes, so the first entry is the gradient's left end.
    val resolvedContainerColor = animatedState.colors.map { it.value }

    // The fraction is clamped before use, so an animated value that overshoots to 1.2 is passed as
    // 1 and a value of -0.1 is passed as 0.
    val overlayColor = BonesLocals.current.colors.onContainerColor(
        animatedState.onContainerFraction.value.coerceIn(0f, 1f)
    )

    // automationId is enabled only while selected, so only the selected chip exposes its id.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .graphicsLayer {
                // Scale is read inside the layer block and applied equally on both axes, so the
                // chip keeps its proportions as it shrinks or grows.
                this.scaleX = animatedState.scale.value
                this.scaleY = animatedState.scale.value
            }
            .clip(chipShape)
            .drawWithContent {
                // Because clip comes first, the overlay stays inside chipShape. The background
                // modifier comes later in the chain and is part of drawContent, so it paints over
                // the overlay, which shows only where the container color lets it through.
                drawRect(color = overlayColor)
                drawContent()
            }
            .background(animatedState.container.value)
            .automationId(
                id = automationIdBase,
                enabled = selected,
            ),
    ) {
        // The animated padding sets the gap between the outer Box and this Surface. The Surface
        // uses the same container color and shape as the Box.
        Surface(
            modifier = Modifier
                .padding(animatedState.padding.value)
                .wrapContentSize()
                .drawBehind {
                    // Brush.horizontalGradient needs at least two colors. With fewer resolved
                    // colors nothing is painted behind the content.
                    if (resolvedContainerColor.size >= 2) {
                        drawRect(
                            brush = Brush.horizontalGradient(
                                colors = resolvedContainerColor
                            ))
                    }
                }
                .selectable(
                    selected = selected,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    role = Role.RadioButton,
                    onClick = onClick,
                ),
            shape = chipShape,
            color = animatedState.container.value,
        ) {
            Row(
                modifier = Modifier
                    .height(height)
                    .padding(horizontal = ChipHorizontalPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icons have a null contentDescription, so accessibility services read only the
                // label.
                leadingIcon?.let { resId ->
                    Icon(
                        painter = painterResource(resId),
                        contentDescription = null,
                    )
                }

                // One line keeps the label from growing the chip past its fixed height.
                Text(
                    text = stringResource(label),
                    maxLines = 1,
                )

                trailingIcon?.let { resId ->
                    Icon(
                        painter = painterResource(resId),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * Shared by the outer clip and the Surface shape so both edges match.
 */
val chipShape = RoundedCornerShape(BonesDimensions2.default.corners.chip)

val ChipHorizontalPadding = 14.dp

/**
 * Passed to LikedChipAnimation as whole milliseconds, that is 100.
 */
val PressAnimationDuration = 100.milliseconds
