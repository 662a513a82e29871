/*
 * Saves a TextFieldState as a two-item list: the saved text field value, and its error.
 */
package app.ui.state2

import androidx.compose.runtime.saveable.SaverScope
import t3.j0_2

object NamedValueSaver : (SaverScope, TextFieldState) -> List<Any?> {
    override fun invoke(
        saverScope: SaverScope,
        state: TextFieldState,
    ): List<Any?> {
        val value = with(j0_2.d) {
            // When getTextFieldValue gives null, false is stored in the first slot.
            state.getTextFieldValue()?.let { saverScope.save(value = it) }
        } ?: false
        return listOf(value, state.getError() ?: "")
    }
}
