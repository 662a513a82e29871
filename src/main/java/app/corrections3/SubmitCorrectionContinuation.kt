package app.corrections3

import app.environment.DataState
import com.lanlevan.lanlevan.models.receipt.UserReceiptFlagRequest
import com.lanlevan.lanlevan.repos.params.ReceiptFlagParams
import correctionevents.ReceiptEditFailedEvent
import correctionevents.ReceiptEditSubmittedEvent
import correctionitems.ReceiptItemCorrection
import kotlinx.coroutines.withContext
import jaltero.CorrectionUiState

class SubmitCorrectionContinuation(private val viewModel: JalteRoNavViewModel) {

    suspend fun invoke() {
        val receiptId = viewModel.args.receiptId
        val correctionsMap = viewModel.correctionManager.corrections.value
        // Every correction must be a ReceiptItemCorrection; any other type makes the cast throw
        // before the request is sent. An empty map still sends a request with no items.
        val correctionsRequest =
            correctionsMap.entries.map { (_, correctionItem) ->
                val receiptItem = (correctionItem as ReceiptItemCorrection).receiptItem
                ReceiptFlagParams(
                    partnerItemId = receiptItem.partnerItemId,
                    upcPosCode = receiptItem.barcode,
                    quantity = receiptItem.quantityPurchased,
                    price = receiptItem.itemPrice,
                )
            }
        val correctionSessionId = viewModel.correctionSessionId
        val result =
            viewModel.receiptRepository.let {
                val request = UserReceiptFlagRequest(items = correctionsRequest)
                // The network call runs on the caller's context; only the result handling below
                // switches context.
                it.networkCallFactory.execute(true) { it.flagReceipt(request, receiptId) }
            }
        // Analytics and navState updates run inside the context from the provider, so state is
        // written there and not on the network call's context.
        with(viewModel.coroutineContextProvider.getCoroutineContextProvider()) {
            withContext(this) {
                // Any StatusState counts as success; every other DataState, including loading, is
                // reported as a failure with its message.
                if (result is DataState.StatusState) {
                    viewModel.analyticsEventHandler.onFinished(
                        ReceiptEditSubmittedEvent(
                            "receipt_edit_submitted",
                            mapOf(
                                "receipt_id" to receiptId,
                                "correction_session_id" to correctionSessionId,
                            )
                        )
                    )
                    viewModel.navState.value = CorrectionUiState.Submitted
                } else {
                    viewModel.analyticsEventHandler.onFinished(
                        ReceiptEditFailedEvent(
                            "receipt_edit_failed",
                            mapOf(
                                "receipt_id" to receiptId,
                                "correction_session_id" to correctionSessionId,
                                "error" to result.message,
                            )
                        )
                    )
                    // Failed is set after the failure event is sent, so the event is logged before
                    // observers react.
                    viewModel.navState.value = CorrectionUiState.Failed
                }
            }
        }
    }
}
