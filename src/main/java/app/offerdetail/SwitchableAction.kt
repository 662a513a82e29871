/*
 * Runs one of two actions chosen by kind. Kind 0 sets a Boolean MutableState target to false. Any
 * other kind invokes the target as a function.
 */
package app.offerdetail

class SwitchableAction(
    val target: Any,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = target as androidx.compose.runtime.MutableState<Boolean>
                state.value = false
            }
            else -> {
                val action = target as Function0<Unit>
                action.invoke()
            }
        }
    }
}
