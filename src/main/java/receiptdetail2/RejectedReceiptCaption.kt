/*
 * Holds a text and a click handler; invoking it in a composition draws a RejectedReceiptButton.
 */
package receiptdetail2

import androidx.compose.runtime.Composable

class RejectedReceiptCaption(
    private val text: String,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        RejectedReceiptButton(
            text = text,
            onClick = onClick,
        )
    }
}
