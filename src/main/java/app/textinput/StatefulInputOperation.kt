/*
 * Forwards text changes to the operation only while this instance is the one held in
 * state.current.
 */
package app.textinput

public class StatefulInputOperation(val state: OperationState,
                                    val operation: EditOperation)
{
    fun commitIfCurrent(oldValue: TextChange?, newValue: TextChange) {
        val aSelection = state.current
        if (aSelection.get() == this)
            operation.updateState(oldValue, newValue)
    }
}
