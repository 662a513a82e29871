/*
 * Measures a single child against constraints whose maximum width is enlarged by 16 dp on each
 * side. The layout then reports the child's own size and places the child at the top-left corner.
 */
package app.boost.ui2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

internal object PaddedMeasureLambda: Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // An unbounded maxWidth stays unbounded, since Float.toInt clamps the enlarged sum to
        // Int.MAX_VALUE.
        val inset = constraints.maxWidth.toFloat()
        // At density 2 with a maxWidth of 300, padding is 32 px, so the child may be up to 364 px
        // wide.
        val padding = scope.run { 16.dp.toPx() }
        // Widen the maximum width by the padding on both sides.
        val updatedConstraints = constraints.copy(
            maxWidth = (padding * 2 + inset).toInt()
        )
        val placeable = measurable.measure(updatedConstraints)
        return scope.layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
