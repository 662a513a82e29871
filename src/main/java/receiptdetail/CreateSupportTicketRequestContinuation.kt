/*
 * Raises a create-support-ticket event carrying the receipt's rejection reason, but only once the
 * lazily fetched receipt has loaded and is rejected; otherwise nothing changes.
 */
package receiptdetail

import app.network4.valueOrNull
import app.offers.model.SupportTicketState
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus

suspend fun RejectedReceiptDetailViewModel.createSupportTicketRequest() {
        val receipt = receiptDeferred.await().valueOrNull
            ?: return

        if (receipt.status != ReceiptStatus.REJECTED) {
            return
        }

        ticketEvents.value = SupportTicketState.CreateSupportTicket(
            receiptId = receiptId,
            rejectedReason = receipt.rejectedReason
        )
    }
