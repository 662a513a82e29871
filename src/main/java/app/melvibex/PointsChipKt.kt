/*
 * Draws chips with a sweep gradient that turns once every 1600 ms. PointsChip clips to a circle,
 * paints the rotating gradient behind itself and insets its child by 2 dp so the gradient shows as
 * a ring. Inside the ring sits an InteractiveBox, which paints the same gradient at the angle it
 * is handed and makes a ChipSurface clickable. ChipSurface picks its content color from ChipColors
 * and hands layout to GradientChipBackground, which runs its own rotation, so only the angle
 * passed explicitly is shared.
 */
package app.melvibex

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.k1_2
import app.text.AppText
import app.text.LocalAppTextStyle
import app.theme.AppTheme
import app.typography.LocalAppTypography

/**
 * Linear easing gives a constant angular speed, and Restart jumps from the end back to the start.
 * With the 0 to 360 range below, that jump is invisible, and at 400 ms the angle is 90 degrees.
 */
val gradientAnimationSpec = infiniteRepeatable(
    animation = tween<Float>(durationMillis = 1600, easing = LinearEasing),
    repeatMode = RepeatMode.Restart
)

/**
 * Start and end angles in degrees, one full turn.
 */
val gradientAngleRange = 0f to 360f

/**
 * Points chip with a rotating gradient ring around its clickable body.
 */
@Composable
fun PointsChip(
    points: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Remembered so the animation keeps its phase across recompositions; the label only names it
    // for tooling.
    val transition = rememberInfiniteTransition(label = "points_chip_gradient_rotation_label")
    val rotation = transition.animateFloat(
        initialValue = gradientAngleRange.first,
        targetValue = gradientAngleRange.second,
        animationSpec = gradientAnimationSpec,
        label = "points_chip_rotating_gradient_animation"
    )
    // Clipping before drawBehind keeps the gradient inside the circle, and padding after it
    // shrinks the child by 2 dp per side, leaving a 2 dp gradient ring. A radius equal to the
    // larger side covers the box at any angle: for an 80 by 32 box the corners lie about 43 from
    // the center, well under 80.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .drawBehind {
                // Turns the gradient about the center of the drawing area by the current angle in
                // degrees.
                rotate(rotation.value) {
                    drawCircle(
                        brush = Brush.sweepGradient(listOf(Color.Transparent, Color.White)),
                        radius = size.maxDimension
                    )
                }
            }
            .padding(2.dp)
    ) {
        // Text size is computed from the font scale and a base of 16.
        CompositionLocalProvider(
            LocalAppTextStyle provides LocalAppTypography.current.label.medium.copy(
                fontSize = k1_2.c(LocalDensity.current.V0(), 16)
            )
        ) {
            // The current angle is passed down so the inner chip's gradient turns in step with the
            // outer ring.
            InteractiveBox(
                modifier = Modifier,
                content = { AppText(text = points) },
                rotation = rotation.value,
                onClick = onClick
            )
        }
    }
}

/**
 * Row with a rotating gradient background that provides [contentColor]
 * and a centered text style to its content.
 */
@Composable
fun GradientChipBackground(
    modifier: Modifier,
    contentColor: Color,
    content: @Composable RowScope.() -> Unit
) {
    val layout = DefaultChipLayout
    // This transition is separate from the one in PointsChip, so the phase of this background
    // depends on when it entered composition.
    val transition = rememberInfiniteTransition(label = "points_chip_gradient_rotation_label")
    val rotation = transition.animateFloat(
        initialValue = gradientAngleRange.first,
        targetValue = gradientAngleRange.second,
        animationSpec = gradientAnimationSpec,
        label = "points_chip_rotating_gradient_animation"
    )
    // drawBehind comes before the size and padding modifiers, so the gradient fills the whole row
    // including its padding. When layout.hasMinSize is true the row is at least 30 by 30 dp;
    // otherwise it can shrink to its content.
    Row(
        modifier = modifier
            .drawBehind {
                rotate(rotation.value) {
                    drawCircle(
                        brush = Brush.sweepGradient(listOf(Color.Transparent, Color.White)),
                        radius = size.maxDimension
                    )
                }
            }
            .defaultMinSize(
                minWidth = if (layout.hasMinSize) 30.dp else 0.dp,
                minHeight = if (layout.hasMinSize) 30.dp else 0.dp
            )
            .padding(layout.contentPadding)
            .wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(layout.spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // LocalContentColor and LocalTextStyle both carry contentColor, so icons and Material text
        // in the row share the chip's color, with text centered.
        CompositionLocalProvider(
            LocalContentColor provides contentColor,
            LocalTextStyle provides LocalAppTypography.current.body.small.copy(
                color = contentColor,
                textAlign = TextAlign.Center
            )
        ) {
            content()
        }
    }
}

/**
 * Chip body colored by [colors] for the given enabled and selected state,
 * with an optional leading icon.
 */
@Composable
fun ChipSurface(
    modifier: Modifier,
    iconSize: Dp = ChipDefaults.IconSize,
    enabled: Boolean = true,
    selected: Boolean = false,
    colors: ChipColors = ChipDefaults.colors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    content: @Composable RowScope.() -> Unit
) {
    // The color is read from the State returned for this enabled and selected pair.
    GradientChipBackground(
        modifier = modifier,
        contentColor = colors.contentColor(enabled, selected).value
    ) {
        // With no icon nothing is emitted, so spacedBy adds no gap before the content.
        if (leadingIcon != null) {
            Box(modifier = Modifier.size(iconSize)) {
                leadingIcon()
            }
        }
        content()
    }
}

/**
 * Clickable chip clipped to the theme's chip shape, with a ripple by default.
 */
@Composable
fun InteractiveBox(
    modifier: Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication = rememberRipple(bounded = true),
    content: @Composable RowScope.() -> Unit,
    rotation: Float,
    onClick: () -> Unit
) {
    // drawWithContent paints the gradient first and then the child, so the gradient sits
    // underneath ChipSurface, clipped to the theme's chip shape.
    Box(
        modifier = modifier
            .clip(AppTheme.shapes.chip)
            .drawWithContent {
                rotate(rotation) {
                    drawCircle(
                        brush = Brush.sweepGradient(listOf(Color.Transparent, Color.White)),
                        radius = size.maxDimension
                    )
                }
                // Without this call, ChipSurface and its text would not be drawn.
                drawContent()
            }
    ) {
        // The click, its ripple and the Button role attach to ChipSurface, not the outer box;
        // clicks here are always enabled.
        ChipSurface(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = true,
                role = Role.Button,
                onClick = onClick
            ),
            content = content
        )
    }
}
