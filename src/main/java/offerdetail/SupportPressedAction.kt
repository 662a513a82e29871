package offerdetail

import analytics.AnalyticsEvent
import app.network4.valueOrNull
import app.offers.detail.OfferDetailEvent

class SupportPressedAction(private val viewModel: OfferDetailViewModel) {

    suspend operator fun invoke() {
        viewModel.analyticsHandler.track(
            AnalyticsEvent.SourceEvent(
                source = AnalyticsEvent.EventSource.OFFER_DETAILS,
                identifier = viewModel.args.challengeId ?: "Unknown",
            ),
        )
        val receiptResult = viewModel.receiptRepository.fetchReceipts()
        // A failed fetch yields null here, so failure and no receipts both lead to the support
        // dialog.
        val receipts = valueOrNull(receiptResult) as List<*>?
        if (receipts.isNullOrEmpty()) {
            viewModel.disclaimerState.value = OfferDetailEvent.NavigateToSupportDialog
        } else {
            // Receipt selection is shown only when at least one receipt exists.
            viewModel.disclaimerState.value = OfferDetailEvent.NavigateToReceiptSelection(receipts)
        }
    }
}
