package app.helpcenter4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.me.viewmodels.ReceiptSummary
import rewards.receipts.ui.TicketContent

/**
 * The support tickets screen's content (SupportTicketsScaffold builds it with its callbacks).
 */
internal class OnboardingScreenContent(
    val state: TicketContent,
    val onItemClick: (ReceiptSummary) -> Unit,
    val onContactSupport: () -> Unit,
    val onCorrectReceipt: (ReceiptSummary) -> Unit,
    val onDismissClick: () -> Unit,
    val generateSupportTicket: () -> Unit,
    val onNavigateToZendesk: () -> Unit,
) {
    /**
     * The list's callbacks get the receipt summary from the click; the dialog reads the selected
     * receipt from the state.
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
                contentPadding = paddingValues,
                onReceiptClicked = onItemClick,
                onContactSupport = onContactSupport,
                onCorrectReceipt = onCorrectReceipt,
                onDismissDialog = onDismissClick,
            )
            is TicketContent.ContactSupport -> MySupportTicketsScreen(
                receipts = moshi.receipts,
                request = moshi.ticketRequest,
                contentPadding = paddingValues,
                // The request's effect opens the ticket; done goes on to Zendesk, a retry asks again.
                onDone = onNavigateToZendesk,
                onRetry = generateSupportTicket,
            )
            else -> {}
        }
    }
}
