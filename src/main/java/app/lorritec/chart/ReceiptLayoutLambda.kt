/*
 * Placement block that places a measured child at the current value of an animated offset.
 */
package app.lorritec.chart

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class ReceiptLayoutLambda(
    val placeable: Placeable,
    offsetAnimation: Transition<*>.TransitionAnimationState<IntOffset, *>
) : (Placeable.PlacementScope) -> Unit {
    val offsetState: State<IntOffset> = offsetAnimation

    override fun invoke(scope: Placeable.PlacementScope) {
        // The state is read inside placement, so a change in the animated offset only has to
        // re-run placement.
        val offset = offsetState.value
        with(scope) {
            placeable.place(offset)
        }
    }
}
