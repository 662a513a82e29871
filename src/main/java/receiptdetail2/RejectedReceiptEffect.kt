package receiptdetail2

import android.app.Activity
import app.offers.model.ErrorReceiptResult
import app.offers.model.NoReceiptResult
import app.offers.model.OriginalReceiptSuccess
import app.offers.model.RejectedSuccess
import app.offers.model.SupportTicketState
import app.offers.model.UnknownReceiptResult
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import app.support.category.SupportCategory
import app.support2.SupportTicketRequest

/**
 * Maps one support ticket state to its callback, then always reports completion. The rejected
 * receipt screen's effect: a ticket request goes to the support desk, a successful review request
 * to its confirmation, a found original receipt to its analytics then to that receipt, no original
 * to the not-found case, and a failed lookup or review request to the generic error.
 */
class RejectedReceiptEffect(
    private val state: SupportTicketState,
    private val handler: suspend (Activity?, SupportTicketRequest) -> Unit,
    private val activity: Activity?,
    private val onDetails: (RejectedReason) -> Unit,
    private val onMessage: (String) -> Unit,
    private val onAction: (String?) -> Unit,
    private val onDismiss: () -> Unit,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        when (val s = state) {
            is SupportTicketState.Idle -> Unit
            is SupportTicketState.CreateSupportTicket -> {
                // A missing rejected reason is sent as an empty string, not null.
                handler(
                    activity,
                    SupportTicketRequest(SupportCategory.RejectedReceiptCategory(s.receiptId, s.rejectedReason?.name.orEmpty()))
                )
            }
            is RejectedSuccess -> onDetails(s.rejectedReason)
            is OriginalReceiptSuccess -> {
                // The message is sent before the action, both carrying the same receipt id.
                onMessage(s.originalReceiptId)
                onAction(s.originalReceiptId)
            }
            is NoReceiptResult -> onAction(null)
            is ErrorReceiptResult, is UnknownReceiptResult -> onDismiss()
            else -> Unit
        }
        // Runs after every branch, including Idle and unmatched states, so the caller can clear
        // the state each time.
        onComplete()
    }
}
