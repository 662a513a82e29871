/*
 * Calls n(false) on controller, then sends the Button's onClick to view; a non-Button it throws
 * ClassCastException.
 */
package app.dialog

import app.pelmedor.javascriptui.ComponentDto

class EditTextAction(
    private val controller: o2.k_2,
    private val view: ProviderCallback,
    private val it: ComponentDto
) : () -> Unit {
    override operator fun invoke() {
        controller.n(false)
        view((it as ComponentDto.Control.Button).onClick)
    }
}
