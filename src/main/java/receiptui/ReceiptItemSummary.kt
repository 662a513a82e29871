package receiptui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutines2.formatCurrency
import receipt.correction.JalteRoListItemState

/**
 * One receipt item as a summary row: description, quantity and price. [onClick] makes the row
 * clickable; [modifier] defaults to the full width.
 */
@Composable
fun ReceiptItemSummary(state: JalteRoListItemState, modifier: Modifier?, onClick: (() -> Unit)?) {
    val item = state.receiptItem
    // A caller's modifier replaces the full-width default; it is not added to it.
    val base = modifier ?: Modifier.fillMaxWidth()
    // clickable is applied before padding, so the 8dp padding lies inside the tap area.
    Row(
        modifier = (if (onClick != null) base.clickable(onClick = onClick) else base).padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the description all the width left after quantity and price.
        Column(Modifier.weight(1f)) {
            // A missing description shows as an empty cell rather than "null".
            Text(item.description.orEmpty(), style = MaterialTheme.typography.bodyLarge)
        }
        Text("${item.quantityPurchased}x", style = MaterialTheme.typography.bodyMedium)
        Text(formatCurrency(3, item.itemPrice.toDouble()), style = MaterialTheme.typography.bodyMedium)
    }
}
