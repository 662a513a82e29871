/*
 * Handles one OfferDetailEvent by setting or clearing the loading flag, starting a receipt fetch,
 * or handing loaded receipts on. It then calls onFinished in every case, Initial included.
 */
package app.offerdetail

import android.app.Activity
import app.offers.detail.OfferDetailEvent
import app.support2.SupportTicketRequest
import com.eldatra.data.receipt.api.models.RewardReceipt

class OfferDetailsEffectCoroutine(
    val offerState: OfferDetailEvent,
    val fetchReceipts: suspend (Activity, SupportTicketRequest) -> Unit,
    val activity: Activity,
    val onReceiptsLoaded: (Array<RewardReceipt>) -> Unit,
    val onFinished: () -> Unit,
    val isLoading: y1.i1_2<Boolean>,
) {
    suspend fun run() {
        when (offerState) {
            is OfferDetailEvent.NavigateToSupportDialog -> {
                isLoading.value = true
            }
            is OfferDetailEvent.NavigateToSupportTicketCreation -> {
                // Loading is cleared before the suspend fetch, so it is already false while the
                // fetch runs. If fetchReceipts throws, onFinished below is skipped.
                isLoading.value = false
                fetchReceipts(activity, offerState.offerFlow)
            }
            is OfferDetailEvent.NavigateToReceiptSelection -> {
                onReceiptsLoaded(offerState.receipts.toTypedArray())
            }
            OfferDetailEvent.Initial -> { }
        }
        onFinished()
    }
}
