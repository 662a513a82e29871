/*
 * Draws the receipt detail body only while its visibility is Visible, handing onGoBack to
 * ReceiptDetailContent as its onNavigate callback.
 */
package receiptdetail2

import androidx.compose.runtime.Composable

@Composable
private fun DetailStateContent(
    uiState: ReceiptDetailScreenState,
    onGoBack: () -> Unit,
    showPointsHistory: () -> Unit
) {
    // Callers must pass a Loaded state; the unchecked cast throws ClassCastException for any
    // other.
    when (val state = (uiState as ReceiptDetailScreenState.Loaded).visible) {
        is ReceiptDetailVisibility.Hidden -> {
            // do nothing
        }

        is ReceiptDetailVisibility.Visible -> {
            ReceiptDetailContent(
                data = state,
                showPointsHistory = showPointsHistory,
                onNavigate = onGoBack
            )
        }
    }
}
