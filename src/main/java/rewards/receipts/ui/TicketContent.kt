/*
 * Two contents a support ticket screen can show: a receipt list with an optional selected receipt,
 * or a contact-support form holding the ticket request alongside the receipts.
 */
package rewards.receipts.ui

import app.me.viewmodels.ReceiptSummary
import app.support2.SupportTicketRequest
import kotlinx.collections.immutable.ImmutableList

sealed class TicketContent {
    data class ReceiptList(
        val receipts: ImmutableList<ReceiptSummary>,
        val selectedReceipt: ReceiptSummary?,
    ) : TicketContent()

    data class ContactSupport(
        val ticketRequest: SupportTicketRequest,
        val receipts: ImmutableList<ReceiptSummary>,
    ) : TicketContent()
}
