/*
 * Callback that ignores its argument and acts on target by kind: 0 calls g(6) on a FocusManager,
 * and any other kind calls cancel.
 */
package app.address.form

class FormInputCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as androidx.compose.ui.focus.FocusManager).g(6)
            else -> (target as yb1.b_2).cancel()
        }
    }
}
