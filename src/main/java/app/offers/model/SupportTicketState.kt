package app.offers.model

import com.lanlevan.lanlevan.models.receipt.RejectedReason

/**
 * Idle means no ticket is being created, and a create request may have a null rejected reason.
 */
sealed interface SupportTicketState {
    data object Idle : SupportTicketState

    data class CreateSupportTicket(
        val receiptId: String,
        val rejectedReason: RejectedReason?,
    ) : SupportTicketState
}
