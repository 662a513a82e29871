/*
 * Handles a text change by storing the new text in the state, then setting the input item's value
 * from it and passing the item to onSelected.
 */
package galsavex.ui

import androidx.compose.runtime.MutableState
import app.pelmedor.javascriptui.ComponentDto

class TextFieldChange(
	private val item: ComponentDto.InputInterface.Input,
	private val onSelected: (ComponentDto.InputInterface) -> Unit,
	private val textState: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(value: String) {
        val selectedItem = value
        textState.value = selectedItem
        item.value = textState.value

        onSelected(
            item
        )
    }
}
