/*
 * By index, either returns the state's number negated (at 0, 5 gives -5) or sets the state to true
 * and returns Unit.
 */
package app.offerdetail

import androidx.compose.runtime.MutableState

class StateToggleAction(
    private val index: Int,
    private val stateHolder: MutableState<Any>
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> (stateHolder.value as Number).toInt() * -1
            else -> {
                stateHolder.value = true
                Unit
            }
        }
    }
}
