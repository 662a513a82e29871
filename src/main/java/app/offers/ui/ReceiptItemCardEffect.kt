/*
 * Pointer-input handler that mirrors press state into a boolean. Invoking it passes the scope to
 * collectInputState together with an updater, and the updater sets expanded to the pressed value
 * of each input it is given.
 */
package app.offers.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ReceiptItemCardEffect(private val expanded: MutableState<Boolean>) {
    suspend operator fun invoke(scope: PointerInputScope) {
        collectInputState(scope, ReceiptItemCardEffect.ReceiptInputStateUpdater(expanded) as (InputState) -> Unit)
    }

    internal class ReceiptInputStateUpdater(private val expanded: MutableState<Boolean>) : (InputState) -> Unit {
        override operator fun invoke(input: InputState) {
            expanded.value = (input.pressed)
        }
    }
}
