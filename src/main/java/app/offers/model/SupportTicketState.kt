package app.offers.model

import com.lanlevan.lanlevan.models.receipt.RejectedReason

/**
 * Idle means no ticket is being created, and a create request may have a null rejected reason.
 * Not sealed: its other states (ErrorReceiptResult, NoReceiptResult, UnknownReceiptResult) are
 * Java classes, which may not implement a sealed Kotlin interface.
 */
interface SupportTicketState {
    data object Idle : SupportTicketState

    data class CreateSupportTicket(
        val receiptId: String,
        val rejectedReason: RejectedReason?,
    ) : SupportTicketState
}
