package app.helpcenter4

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.me.viewmodels.ReceiptSummary
import app.support2.SupportTicketRequest
import rewards.receipts.ui.TicketContent

internal class OnboardingScreenContent(
    val state: TicketContent,
    val onItemClick: (ReceiptSummary) -> Unit,
    val onCloseClick: (ReceiptSummary) -> Unit,
    val onRetryClick: (ReceiptSummary) -> Unit,
    val onDismissClick: (ReceiptSummary) -> Unit,
    val `$changed`: Int,
    val `$contentSlot`: suspend (Activity?, SupportTicketRequest) -> Unit,
    val `$onRefresh`: () -> Unit,
) {
    /**
     * Each callback receives the receipt summary from its click, so this class never keeps track
     * of which receipt is selected.
     */
    @Suppress("NAME_SHADOWING")
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // Only ReceiptList and ContactSupport produce content; any other state renders nothing,
        // leaving the padded area empty.
        when (val moshi = state) {
            is TicketContent.ReceiptList -> ReceiptSelectionSection(
                state = moshi,
                paddingValues = paddingValues,
                onItemClick = onItemClick,
                onCloseClick = onCloseClick,
                onRetryClick = onRetryClick,
                onDismissClick = onDismissClick,
            )
            is TicketContent.ContactSupport -> MySupportTicketsScreen(
                receipts = moshi.receipts,
                ticketRequest = moshi.ticketRequest,
                paddingValues = paddingValues,
                contentSlot = `$contentSlot`,
                onRefresh = `$onRefresh`,
            )
            else -> {}
        }
    }
}
