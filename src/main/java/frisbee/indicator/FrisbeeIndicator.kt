/*
 * Lays out a horizontal row of dot images with SubcomposeLayout, choosing the style's active or
 * inactive drawable for each dot. The remembered measure policy subcomposes and measures the dots
 * in order and records each dot's x position as the running width. It then sizes the layout to
 * that row, capped by the incoming constraints, and centers each dot vertically within the row
 * height.
 */
package frisbee.indicator

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

@Composable
fun FrisbeeIndicator(
    dotCount: Int,
    active: Int,
    style: FrisbeeIndicatorStyle,
    modifier: Modifier,
) {
    val clampedDotCount = dotCount.coerceAtLeast(0)
    val clampedActive = active.coerceAtLeast(0)
    // The policy lambda is rebuilt only when one of these keys changes, so a new style, count or
    // active value yields fresh measurement logic.
    val measurePolicy = remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult>(
        style,
        dotCount,
        clampedActive,
        clampedDotCount,
    ) {
        { constraints ->
            val dotSpacing = style.dotSpacing.roundToPx()
            val placeables = ArrayList<Pair<Placeable, Int>>()
            // 1. 预测量所有点并计算总宽度
            var totalWidth = 0
            // Once the running width reaches maxWidth, every later iteration returns early, so
            // dots that would start past the edge are never subcomposed or placed.
            repeat(dotCount) { i ->
                if (totalWidth >= constraints.maxWidth) return@repeat
                // Dots whose index is below active use the active drawable, so active = 2 marks
                // dots 0 and 1 as active.
                val dotPainter = if (i < clampedActive) style.activeDot else style.inactiveDot
                val measurable = subcompose(i) {
                    Image(
                        painter = painterResource(dotPainter),
                        contentDescription = null,
                        modifier = i_2.o(Modifier, style.dotSize),
                    )
                }
                // Minimum constraints are dropped so each dot keeps its own measured size instead
                // of being stretched to the parent's minimum.
                val placeable = measurable.first().measure(constraints.copy(minWidth = 0, minHeight = 0))
                val currentStartX = totalWidth
                totalWidth += placeable.width
                // Spacing follows every dot except the last: three 8px dots with 4px spacing start
                // at 0, 12 and 24, and the row is 32px wide.
                if (i < clampedDotCount - 1) totalWidth += dotSpacing
                placeables.add(placeable to currentStartX)
            }

            // 2. 计算行的高度（取最大点的高度）
            val rowHeight = placeables.maxOfOrNull { (p, _) -> p.height } ?: 0
            val height = minOf(rowHeight, constraints.maxHeight)
            // Half the row height; each dot's y is this value minus half the dot's own height, so
            // a 6px dot in a 10px row sits at y = 2.
            val verticalPadding = (height / 2f).takeIf { it.isFinite() }?.coerceAtLeast(0f) ?: 0f

            layout(minOf(totalWidth.coerceAtLeast(0), constraints.maxWidth), height) {
                placeables.forEach { (placeable, x) ->
                    val y = verticalPadding - placeable.height / 2f
                    val yInt = if (y.isFinite()) y.roundToInt() else 0
                    placeable.placeRelative(x, yInt)
                }
            }
        }
    }
    SubcomposeLayout(modifier, measurePolicy)
}
