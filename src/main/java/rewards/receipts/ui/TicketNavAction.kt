/*
 * Navigation actions from a ticket screen: open a receipt for editing or for details, each
 * wrapping only its receipt id, or log a support ticket navigation event.
 */
package rewards.receipts.ui

import support2.SupportTicketNavigationEvent

sealed interface TicketNavAction {
    @JvmInline
    value class ReceiptEditNav(val receiptId: String) : TicketNavAction {
        override fun toString() = "ReceiptEdit(receiptId=$receiptId)"
    }

    @JvmInline
    value class ReceiptDetailsNav(val receiptId: String) : TicketNavAction {
        override fun toString() = "ReceiptDetails(receiptId=$receiptId)"
    }

    data class LogTicket(val ticketNavEvent: SupportTicketNavigationEvent) : TicketNavAction
}
