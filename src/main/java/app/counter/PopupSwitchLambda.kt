/*
 * Packs two callbacks into one function object, chosen by switchCase. Case 0 converts a Dp state
 * to pixels within a GraphicsLayerScope and passes them to h. Any other case stores an IntSize on
 * a PopupLayout and calls m. Both return Unit, and an argument of the wrong type makes the casts
 * throw ClassCastException.
 */
package app.counter

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

class PopupSwitchLambda(
    private val data: Any,
    private val switchCase: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (switchCase) {
            0 -> {
                p1 as GraphicsLayerScope
                with(p1) { h((data as State<Dp>).value.toPx()) }
                return Unit
            }
            else -> {
                p1 as IntSize
                data as PopupLayout
                // Store the measured content size, then reposition the popup
                data.popupContentSize = p1
                data.m()
                return Unit
            }

        }

    }
}
