/*
 * Wraps a click lambda in a callable object that forwards each invocation.
 */
package app.brands.ui

class OnClickWrapper(
    val onClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
