/*
 * Dispatches on switchCase to one of three callbacks. Case 0 passes a Dp state, converted to
 * pixels, to h within a graphics layer. Case 1 copies f() from a FocusState into a
 * MutableState<Boolean>. Any other value formats a number with the view model's numberFormat.
 */
package app.counter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp
import app.viewmodel.ConfigurePrescriptionViewModel

class SwitchingLambda(
    private val data: Any,
    private val switchCase: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (switchCase) {
            0 -> {
                (p1 as GraphicsLayerScope)
                with(p1) { h((data as State<Dp>).value.toPx()) }
                return Unit
            }
            1 -> {
                (p1 as FocusState)
                data as MutableState<Boolean>
                // This branch has no return of its own and falls through to the shared Unit return
                // below.
                data.value = p1.f()
            }
            else -> {
                (p1 as Number)
                data as ConfigurePrescriptionViewModel
                // This is the only branch that returns something other than Unit: the formatted
                // result.
                return data.numberFormat.format(p1.toDouble())
            }
        }
        return Unit
    }

}
