package app.helpcenter4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.me.viewmodels.ReceiptSummary

/**
 * One row of the support screens' receipt list: the store and the receipt's summary on a card that
 * selects the receipt when tapped; rows stand 8dp apart, the last one has no gap below.
 */
@Composable
internal fun ReceiptListItemContent(
    index: Int,
    receipts: List<ReceiptSummary>,
    receipt: ReceiptSummary,
    onReceiptSelected: (ReceiptSummary) -> Unit,
) {
    // Padding comes before clickable, so the 8dp gap below a row does not take taps. With one
    // receipt, lastIndex is 0, so that single row gets no gap.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = if (index < receipts.lastIndex) 8.dp else 0.dp)
            .clickable { onReceiptSelected(receipt) },
        elevation = 2.dp,
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Store names longer than two lines end in an ellipsis; the summary below has no line
            // limit.
            Text(receipt.receiptStoreText, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.subtitle1)
            Text(receipt.receiptSummaryText, style = MaterialTheme.typography.body2)
        }
    }
}
