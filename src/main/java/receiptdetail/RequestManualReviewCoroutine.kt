package receiptdetail

import app.offers.model.RejectedSuccess
import app.offers.model.RejectedFailure
import app.environment.DataState
import app.rejected.RejectedReason
import kotlinx.coroutines.withContext

/**
 * Any result other than a status state, including an error, is published as a failure.
 */
internal suspend fun RejectedReceiptDetailViewModel.requestManualReview(request: RejectedReason) {
    val response = withContext(
        receiptRepository.coroutineContextProvider.dispatcher(),
    ) {
        receiptRepository.flagReceiptForManualReview(
            request,
            receiptId,
        )
    }
    // Success carries the original reason so observers know which request succeeded.
    if (response is DataState.StatusState) {
        ticketEvents.value = RejectedSuccess(request)
    } else {
        ticketEvents.value = RejectedFailure
    }
}
