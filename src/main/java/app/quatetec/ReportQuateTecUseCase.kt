/*
 * Checks a finished receipt for suggested offers that the offer repository cannot find and, if any
 * are missing, sends a missing_offer count metric through the websocket sender. Returns true only
 * when that event was sent. Other receipt states, receipts without suggestions, and receipts whose
 * ids all resolve return false.
 */
package app.quatetec

import app.analytics.EventJsonBuilder
import app.coroutines2.firstOrEmpty
import app.friends.WebSocketEventSender
import app.offers.sync.OfferRepository
import offers.ui.FinishedReceipt
import offers.ui.OfferPreviewer
import offers.ui.ReceiptState

class ReportQuateTecUseCase(
    private val offerRepository: OfferRepository,
    private val sendWebSocketEventUseCase: WebSocketEventSender,
    private val fetchEventJsonBuilder: EventJsonBuilder
) {
    suspend operator fun invoke(receiptState: ReceiptState): Boolean {
        return when (receiptState) {
            is FinishedReceipt -> {
                val previews = receiptState.discoverability.filterIsInstance<OfferPreviewer>()
                val allOfferIds = previews.flatMap { previewer ->
                    previewer.offerSuggestions.map { it.offerId }
                }
                if (allOfferIds.isEmpty()) return false
                // Only the counts are compared: with 3 suggested ids and 2 offers found, 2 != 3,
                // so the metric is sent.
                val foundOffersCount = offerRepository.getOffersByIds(allOfferIds).firstOrEmpty().size
                val isQuateTec = foundOffersCount != allOfferIds.size
                if (!isQuateTec) return false
                LinkedHashMap<String, Any>().apply {
                    put("eventType", "count_metric")
                    put("metricName", "missing_offer")
                    fetchEventJsonBuilder.build(this)
                }.let { sendWebSocketEventUseCase.sendEvent(it) }
                true
            }

            else -> false
        }
    }
}
