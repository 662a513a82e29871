/*
 * Draws one lazy-list item as an AddItemCard whose click goes to ConfirmItemClickHandler, which
 * runs the confirm callback and then sends analytics.
 */
package app.melrelin.ui

import app.offers.ui2.ReceiptActionCallback
import app.listeners.ResultListener
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import receipt.correction.JalteRoState
import receipt.ui2.AddItemCard

class ItemActionLazyItem(
    private val onConfirm: ReceiptActionCallback,
    private val analytics: ResultListener,
    private val state: JalteRoState
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Each recomposition builds a new handler that captures the current callbacks and state.
        AddItemCard(
            false,
            onClick = ConfirmItemClickHandler(onConfirm, analytics, state)
        )
    }
}
