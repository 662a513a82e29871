/*
 * Measure block for a layout that leaves the child's size untouched and moves it by an animated
 * offset. It measures the child, reports the child's own width and height, and hands the offset
 * state to ReceiptLayoutLambda, which does the placement.
 */
package app.lorritec.chart

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

class ReceiptLayoutMeasureLambda(
    offsetAnimation: Transition<*>.TransitionAnimationState<IntOffset, *>
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    val offsetState: State<IntOffset> = offsetAnimation

    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // The child gets the incoming constraints unchanged and the layout takes its exact size,
        // so the offset moves the child without changing the space it occupies.
        val placeable: Placeable = measurable.measure(constraints)
        return measureScope.layout(
            placeable.width,
            placeable.height,
            placementBlock = ReceiptLayoutLambda(
                placeable,
                offsetState as Transition<*>.TransitionAnimationState<IntOffset, *>
            )
        )
    }
}
