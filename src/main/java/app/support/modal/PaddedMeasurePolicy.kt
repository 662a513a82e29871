/*
 * Measures a single child, letting it be wider than the incoming maximum by 18 dp on each side. It
 * then reports the child's own size and places the child at the top-left corner with no offset.
 */
package app.support.modal

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

internal object PaddedMeasurePolicy {
    fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {

        // With unbounded width the Float sum converts back to Int.MAX_VALUE, because Kotlin's
        // Float-to-Int conversion saturates.
        val incomingWidth = constraints.maxWidth.toFloat()
        // For example, at density 2 this is 36 px times 2, or 72 px, so a 1000 px maximum becomes
        // 1072 px.
        val minCornerSpacing = 18.dp.toPx() * 2

        // Allow the content to extend past the max width by the spacing on both sides
        val placeable = measurable.measure(
            constraints.copy(
                maxWidth = (incomingWidth + minCornerSpacing).toInt()
            )
        )

        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
