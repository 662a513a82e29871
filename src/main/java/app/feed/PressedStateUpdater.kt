/*
 * Writes whether each incoming event is a d_2 into the title's shared boolean state.
 */
package app.feed

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function1

class PressedStateUpdater(
    val pressedState: MutableState<Boolean>
) : Function1<cc.a_2.b_2, Unit> {
    override fun invoke(event: cc.a_2.b_2) {
        // Any other event type resets the state to false.
        pressedState.value = event is cc.a_2.b_2.d_2
    }
}
