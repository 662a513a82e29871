/*
 * Calls n(false) on controller, then sends the InfoButton's onClick to view; any other subtype
 * throws ClassCastException.
 */
package app.dialog

import app.pelmedor.javascriptui.ComponentDto

class ReportTextAction(
    private val controller: o2.k_2,
    private val view: ProviderCallback,
    private val it: ComponentDto
) : () -> Unit {
    override operator fun invoke() {
        controller.n(false)
        view((it as ComponentDto.Control.InfoButton).onClick)
    }
}
