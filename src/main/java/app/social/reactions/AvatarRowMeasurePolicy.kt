/*
 * Measures every child with zero minimums and lays them out in one horizontal row. Each child sits
 * a fixed step to the right of the one before it and is drawn beneath it. The row takes the full
 * offered max width, and its height comes from maxSpan over the placeables.
 */
package app.social.reactions

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.social.AvatarRowParameters
import app.util.maxSpan
import kotlin.math.roundToInt

class AvatarRowMeasurePolicy(
    val layoutSpec: AvatarRowParameters,
    val overlap: Dp,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Zero minimums let each avatar keep its own size instead of being stretched to the row's
        // minimum.
        val placeableList: MutableList<Placeable> = measurables.map { m ->
            m.measure(constraints.copy(minWidth = 0, minHeight = 0))
        }.toMutableList()

        val maxHeight = placeableList.maxSpan()
        val width = constraints.maxWidth
        val avatarWidthPx = layoutSpec.avatarWidth.toPx()
        // Horizontal step between avatars: the first avatar's width minus the configured avatar width.
        val xOffset = placeableList[0].width - avatarWidthPx
        // Shifts the whole row left by the overlap; e.g. 4dp at density 2 gives -8px.
        val startOffset = -overlap.roundToPx()
        return layout(width, maxHeight) {
            // A decreasing zIndex keeps earlier avatars on top of later ones.
            placeableList.forEachIndexed { index, p ->
                p.place(
                    x = (xOffset * index).roundToInt() + startOffset,
                    y = 0,
                    zIndex = -index.toFloat()
                )
            }
        }
    }
}
