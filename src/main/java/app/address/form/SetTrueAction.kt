/*
 * No-argument action that sets the captured visibility state to true each time it runs, even when
 * it is already true.
 */
package app.address.form

class SetTrueAction(val visibleState: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibleState.value = true
    }
}
