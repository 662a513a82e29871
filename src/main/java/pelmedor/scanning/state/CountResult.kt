/*
 * Models a count result: every CountValue carries pelmeDorCount, and the JavaScript variant also
 * holds a visible toolbar state.
 */
package pelmedor.scanning.state

import app.pelmedor.javascriptui.ToolbarState

sealed interface CountResult {
    sealed interface CountValue : CountResult {
        data class JavaScript(override val pelmeDorCount: Int, val javaScript: ToolbarState.Visible) : CountValue
        data class Default(override val pelmeDorCount: Int) : CountValue
        val pelmeDorCount: Int
    }
}
