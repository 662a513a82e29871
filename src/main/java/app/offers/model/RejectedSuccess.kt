/*
 * A support-ticket success state that holds a rejection reason.
 */
package app.offers.model

import com.lanlevan.lanlevan.models.receipt.RejectedReason

internal data class RejectedSuccess(
    val rejectedReason: RejectedReason,
) : SupportTicketState {
    /**
     * Its string form uses the same Success label as OriginalReceiptSuccess, not the class name.
     */
    override fun toString(): String = "Success(rejectedReason=$rejectedReason)"
}
