/*
 * Builds an animated ripple around an icon. One infinite transition drives a growing scale and a
 * falling alpha. A canvas reads both at draw time through a remembered drawer, and the icon with
 * its brushed background is centred on top. Both animations share one spec and label, so they
 * start and restart together.
 */
package ui.ripple

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Canvas

/**
 * Default repeating animation for the ripple circles.
 */
val RippleAnimationSpec: InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(tween(durationMillis = 1200, delayMillis = 1000, easing = b1.e0_2.c))

/**
 * Animated ripple icon
 */
@Composable
fun RippleIcon(
    iconBackgroundBrush: Brush,
    ghostCircleBrush: Brush,
    animatedCircleBrush: Brush,
    icon: Int,
    modifier: Modifier,
    animationSpec: InfiniteRepeatableSpec<Float> = RippleAnimationSpec,
    label: String = "ripple_icon_animation",
    ghostCircleAlpha: Float = 0.15f,
    animatedCircleAlpha: Float = 0.2f,
    iconSize: Dp = 24.dp,
    iconBackgroundSize: Dp = 28.dp,
    iconTint: Color = q2.q0_2.f,
    ghostCircleSize: Dp = 40.dp,
    containerSize: Dp = 64.dp,
    contentDescription: String? = null,
) {
    val transition = rememberInfiniteTransition(label)
    // Starts at the background-to-container ratio; for example, 28 dp over 64 dp is 0.4375. The
    // animated circle therefore begins at the icon background's size and grows to fill the
    // container.
    val scale = transition.animateFloat(iconBackgroundSize / containerSize, 1.0f, animationSpec, label)
    // Fades from animatedCircleAlpha to zero over the same cycle, so the circle disappears as it
    // reaches full size.
    val alpha = transition.animateFloat(animatedCircleAlpha, 0.0f, animationSpec, label)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The State objects are keys, not their values, so animation frames reuse the same drawer,
        // which reads the current values when drawing.
        val onDraw = remember(
            ghostCircleSize,
            containerSize,
            scale,
            animatedCircleBrush,
            alpha,
            ghostCircleBrush,
            ghostCircleAlpha,
        ) {
            RippleCanvasDrawer(
                maxSize = ghostCircleSize.value,
                sizeDivisor = containerSize.value,
                iconBrush = ghostCircleBrush,
                iconSize = ghostCircleAlpha,
                scaleState = scale,
                circleBrush = animatedCircleBrush,
                alphaState = alpha,
            )
        }
        // The canvas takes its size from containerSize, while the modifier goes to the surrounding
        // Box.
        Canvas(Modifier.size(containerSize), onDraw)
        // Placed after the canvas, so the icon draws over both circles.
        BrushBackgroundIcon(
            icon,
            iconSize,
            iconBackgroundSize,
            null,
            contentDescription,
            iconBackgroundBrush,
            tint = iconTint,
        )
    }
}
