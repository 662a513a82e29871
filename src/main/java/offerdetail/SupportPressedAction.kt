package offerdetail

import transforms.dataOrNull
import app.offers.detail.OfferDetailEvent

class SupportPressedAction(private val viewModel: OfferDetailViewModel) {

    suspend operator fun invoke() {
        // The support-source analytics event (AnalyticsEvent.SourceEvent, OFFER_DETAILS) exists nowhere in the tree:
        // call left out (no invented events).
        val receiptResult = viewModel.receiptRepository.getSupportEditableReceiptsForUser()
        // A failed fetch yields null here, so failure and no receipts both lead to the support
        // dialog.
        val receipts = dataOrNull(receiptResult)
        if (receipts.isNullOrEmpty()) {
            viewModel.disclaimerState.value = OfferDetailEvent.NavigateToSupportDialog
        } else {
            // Receipt selection is shown only when at least one receipt exists.
            viewModel.disclaimerState.value = OfferDetailEvent.NavigateToReceiptSelection(receipts)
        }
    }
}
