/*
 * Forwards each String it is called with to the visible toolbar state's onClick.
 */
package app.dialog

import app.pelmedor.javascriptui.ToolbarState

class ProviderCallback(
    private val provider: ToolbarState.Visible
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        provider.onClick(it)
    }
}
