/*
 * Stores the measured height, in pixels, of the element it is attached to into shared state on
 * each layout pass.
 */
package app.merch.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class MeasuredHeightCallback(private val heightState: MutableState<Int>) : Function1<LayoutCoordinates, Unit> {

    override operator fun invoke(coordinates: LayoutCoordinates) {
        heightState.value = coordinates.size.height
    }
}
