/*
 * Dismiss callback forwarding to the state's onClose; a null onClose does nothing.
 */
package app.dialog

import app.pelmedor.javascriptui.ToolbarState

class DismissLambda(private val state: ToolbarState.Visible) : () -> Unit {
    override fun invoke() {
        state.onClose?.invoke()
    }
}
