package receiptdetail

import app.environment.DataState
import app.offers.model.RejectedSuccess
import app.offers.model.UnknownReceiptResult
import app.repos.continuations.FlagReceiptForSupportContinuation
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import kotlinx.coroutines.withContext

/**
 * Flags the receipt for a support review with the given reason (old or duplicate, the two the
 * support flag takes). Any result other than a status state, including an error, is published as
 * a failure.
 */
internal suspend fun RejectedReceiptDetailViewModel.requestManualReview(request: RejectedReason) {
    val response = withContext(
        receiptRepository.coroutineContextProvider.io(),
    ) {
        FlagReceiptForSupportContinuation().flagReceiptForSupport(
            request,
            receiptRepository,
            receiptId,
        )
    }
    // Success carries the original reason so observers know which request succeeded.
    if (response is DataState.StatusState<*>) {
        ticketEvents.value = RejectedSuccess(request)
    } else {
        ticketEvents.value = UnknownReceiptResult.INSTANCE
    }
}
