/*
 * A Dp callback that ignores the Dp it receives and sets the shared visibility flag to true.
 */
package app.addtohome

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

class BooleanStateSetter(private val visibleState: MutableState<Boolean>) : (Dp) -> Unit {
    override fun invoke(p1: Dp) {
        visibleState.value = true
    }
}
