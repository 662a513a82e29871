/*
 * Draws a horizontal line inside a fixed-size box that is shifted by an offset given in pixels.
 * The composable builds a container modifier from that offset. It then remembers a measure policy
 * for a SubcomposeLayout. The policy subcomposes one Box keyed by the animation type and draws the
 * line at the Box's vertical middle, from startProgress to endProgress of its width. The Box is
 * placed at the top-left corner. Most of the parameters are keys of that remember, so a change in
 * any of them builds a new policy.
 */
package app.dailyreward2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dailyreward.timer.DailyRewardAnimationType
import kotlin.math.roundToInt

@Composable
fun DailyRewardAnimation(
    isActive: Boolean,
    dailyRewardAnimationType: DailyRewardAnimationType,
    isLoading: Boolean,
    ctaButtonHeight: Dp,
    progress: Float,
    startProgress: Float,
    endProgress: Float,
    offset: Offset,
    contentModifier: Modifier,
    chipWidth: Dp,
    lineColor: Color,
    chipPadding: Dp,
    lineWidth: Dp,
    lineHeight: Dp
) {
    // The size is the chip width plus padding on both sides, so 8.dp padding and a 40.dp chip give
    // 56.dp. This state is recreated when chipPadding changes.
    val expandedSize = remember(chipPadding) { mutableStateOf(chipPadding * 2 + chipWidth) }
    // The container adds animationSpacing (4) dp on each side of the chip, so a 40.dp chip gives a
    // 48.dp container.
    val containerSize = remember { mutableStateOf((2 * animationSpacing).dp + chipWidth) }
    val isComplete = remember(progress) { derivedStateOf { progress >= 1f } }
    val density = LocalDensity.current
    // the offset arrives in pixels and is rounded before it is turned into dp
    val layoutModifier = Modifier
        .size(containerSize.value)
        .offset(
            x = with(density) { offset.x.roundToInt().toDp() },
            y = with(density) { offset.y.roundToInt().toDp() }
        )
    val measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult = remember(
        lineWidth,
        lineHeight,
        startProgress,
        endProgress,
        lineColor,
        expandedSize,
        chipPadding,
        chipWidth,
        isActive,
        dailyRewardAnimationType,
        contentModifier,
        progress,
        ctaButtonHeight,
        isLoading,
        isComplete
    ) {
        { constraints ->
            val placeables = subcompose(dailyRewardAnimationType) {
                Box(
                    modifier = contentModifier
                        .size(expandedSize.value)
                        .drawBehind {
                            // The line sits at half the Box height. With a 56 px wide Box,
                            // startProgress 0.25 and endProgress 0.75 draw from x=14 to x=42.
                            val y = size.height / 2
                            drawLine(
                                color = lineColor,
                                start = Offset(size.width * startProgress, y),
                                end = Offset(size.width * endProgress, y),
                                strokeWidth = lineHeight.toPx()
                            )
                        }
                )
            }.map { it.measure(constraints) }
            // The layout takes the full maximum constraints whatever size the Box measured to, and
            // each subcomposed placeable goes at the origin.
            layout(constraints.maxWidth, constraints.maxHeight) {
                placeables.forEach { it.place(0, 0) }
            }
        }
    }
    SubcomposeLayout(modifier = layoutModifier, measurePolicy = measurePolicy)
}

/**
 * This value is in dp units, held as a Float, and is added on each side of the chip to get the
 * container size.
 */
val animationSpacing = 4f
