/*
 * Fills all the room the given constraints allow with a box painted by the brush. The maximum
 * pixel sizes are converted to dp through the subcompose scope's density.
 */
package ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

class SubtitleContent(
    private val scope: SubcomposeMeasureScope,
    private val constraints: Constraints,
    public val brush: Brush
) {
    @Composable
    operator fun invoke() {
        // Uses the maximum bounds, not the minimum, so the box takes all the space measurement
        // permits. For example, a max height of 48 px at density 2 gives 24 dp.
        val height = scope.run { constraints.maxHeight.toDp() }
        val width = scope.run { constraints.maxWidth.toDp() }

        Box(
            Modifier
                .height(height)
                .width(width)
                .background(brush)
        )
    }
}
