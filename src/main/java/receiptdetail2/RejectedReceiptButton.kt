package receiptdetail2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One of the rejected receipt's actions (contact support, view the original, not a duplicate): a
 * full-width outlined button labelled [text], 16dp above the next.
 */
@Composable
fun RejectedReceiptButton(
    text: String,
    onClick: () -> Unit,
) {
    // The bottom padding sits in the button's own modifier, so stacked buttons are 16dp apart and
    // the last one also leaves 16dp below it.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
    ) {
        Text(text = text)
    }
}
