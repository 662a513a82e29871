/*
 * Serves as a text-change callback that stores the new text in the field first, so onUpdate
 * receives the updated field.
 */
package galsavex.ui

import receiptmodels.PelmeDorElement

class StateUpdateLambda(
    val state: PelmeDorElement.Field.TextInput,
    val onUpdate: (PelmeDorElement.Field) -> Unit
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
        onUpdate(state)
    }
}
