/*
 * Acts as a callback taking LayoutCoordinates. It converts a node's measured pixel height into Dp
 * using the given density and stores the result in a MutableState, so readers of that state
 * recompose with the new height.
 */
package app.social.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class MeasuredHeightSetter(
    private val density: Density,
    private val heightState: MutableState<Dp>
) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(coordinates: LayoutCoordinates) {
        // At density 2.0, a height of 120 px gives 60.dp.
        val height = with(density) { coordinates.size.height.toDp() }
        this.heightState.value = height
    }
}
