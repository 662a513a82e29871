/*
 * Submits the user's receipt corrections and reports the outcome. It reads the current corrected
 * items from the correction manager and turns each into ReceiptFlagParams. It sends them all in
 * one UserReceiptFlagRequest through the receipt repository's network call factory. It then
 * switches to the main context to log an analytics event and set navState.
 */
package app.corrections3

import app.environment.DataState
import com.lanlevan.lanlevan.models.receipt.UserReceiptFlagRequest
import com.lanlevan.lanlevan.repos.params.ReceiptFlagParams
import app.repos.continuations.ReceiptChangesSuspendLambda
import analytics2.AnalyticsEvent
import kotlinx.coroutines.withContext
import jaltero.CorrectionUiState

class SubmitCorrectionContinuation(private val viewModel: JalteRoNavViewModel) {

    suspend fun invoke() {
        val receiptId = viewModel.args.receiptId
        // Only the map values are used, so the request has one item per corrected entry, in the
        // map's iteration order.
        val correctionsMap = viewModel.correctionManager.correctedItems.value
        // An empty map still sends a request with no items.
        val correctionsRequest =
            correctionsMap.entries.map { (_, correctionItem) ->
                val receiptItem = correctionItem.receiptItem
                // All four fields are read from the item stored in the correction entry.
                ReceiptFlagParams(
                    partnerItemId = receiptItem.partnerItemId,
                    userFlaggedBarcode = receiptItem.barcode,
                    userFlaggedQuantity = receiptItem.quantityPurchased,
                    userFlaggedPrice = receiptItem.itemPrice,
                )
            }
        // Read once here and reused in both analytics events below.
        val correctionSessionId = viewModel.correctionSessionId
        val result =
            viewModel.receiptRepository.let {
                val request = UserReceiptFlagRequest(userReceiptFlagItemRequests = correctionsRequest)
                // The repository is passed into ReceiptChangesSuspendLambda along with the request
                // and receipt id; the DataState it yields picks the branch below.
                it.networkCallFactory.execute(true) { ReceiptChangesSuspendLambda(it, request, receiptId)() }
            }
        // Analytics and navState are touched only on the main context, after the network call has
        // returned.
        with(viewModel.coroutineContextProvider.mainContext) {
            withContext(this) {
                // Any StatusState counts as success (receipt_edit_submitted, then
                // SubmitCompleteState); every other result logs receipt_edit_failed with
                // result.message and sets SubmitFailedState.
                if (result is DataState.StatusState<*>) {
                    viewModel.analyticsEventHandler.onFinished(
                        AnalyticsEvent(
                            "receipt_edit_submitted",
                            mapOf(
                                "receipt_id" to receiptId,
                                "correction_session_id" to correctionSessionId,
                            )
                        )
                    )
                    viewModel.navState.value = CorrectionUiState.SubmitCompleteState
                } else {
                    viewModel.analyticsEventHandler.onFinished(
                        AnalyticsEvent(
                            "receipt_edit_failed",
                            mapOf(
                                "receipt_id" to receiptId,
                                "correction_session_id" to correctionSessionId,
                                "error" to result.message,
                            )
                        )
                    )
                    viewModel.navState.value = CorrectionUiState.SubmitFailedState
                }
            }
        }
    }
}
