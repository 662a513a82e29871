/*
 * Lays out an add-item card with 6 dp vertical padding and isEnabled false, whose primary action
 * is a ProductSubmitAction: it runs onConfirm, then reports an add-item press to onAction.
 */
package app.melrelin.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.listeners.ResultListener
import receipt.correction.JalteRoState
import receipt.ui2.AddItemCard

@Composable
fun ProductActionItem(
    onConfirm: () -> Unit,
    onAction: ResultListener,
    item: JalteRoState,
) {
    AddItemCard(
        modifier = Modifier.padding(vertical = 6.dp),
        isEnabled = false,
        primaryAction = ProductSubmitAction(onConfirm, onAction, item),
    )
}
