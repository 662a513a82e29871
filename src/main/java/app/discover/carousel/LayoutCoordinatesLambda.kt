/*
 * Serves two uses, chosen by type. With type 0 it treats the value as an index, takes that element
 * from the state list and returns action's result for the pair. Any other type treats the value as
 * layout coordinates: it calls action with them and then stores their root position in the Offset
 * state, but only while that state is still Unspecified. That branch returns Unit.
 */
package app.discover.carousel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

@Suppress("UNCHECKED_CAST")
class LayoutCoordinatesLambda(
    private val type: Int,
    private val state: Any?,
    private val action: Function<*>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                // Non-integer numbers are truncated, so 2.7 reads element 2.
                val index = (value as Number).toInt()
                val item = (state as List<*>)[index]
                (action as (Int, Any?) -> Any?)(index, item)
            }
            else -> {
                val layoutCoordinates = value as LayoutCoordinates
                (action as (LayoutCoordinates) -> Unit)(layoutCoordinates)
                val position = state as MutableState<Offset>
                // record the root position only once
                if (position.value == Offset.Unspecified) {
                    position.value = layoutCoordinates.positionInRoot()
                }
                Unit
            }
        }
    }
}
