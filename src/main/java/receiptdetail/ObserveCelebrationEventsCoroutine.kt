/*
 * Waits for this receipt's celebration and loads it, or, when none comes back, marks the
 * celebration completed with false and posts a timeout analytics event.
 */
package receiptdetail

import analytics2.AnalyticsEvent
import app.offers.model.CelebrationStatus
import com.eldatra.core.common.extensions.mapOfNotNull

internal suspend fun ReceiptDetailViewModel.observeCelebrationEvents() {
    // The filter lets through only celebrations whose id matches receiptId, so a null here means
    // no matching one was received.
    val celebration = awaitCelebrationTimeout(ReceiptDetailFilterFlow(receiptDetailRepository.celebrations(), this))
    if (celebration == null) {
        _celebrationStatus.value = CelebrationStatus.Completed(false)
        // The parameters come from a lambda that is invoked right away, which turns the receipt id
        // map into a mutable map.
        celebrationManager.eventBus.post(
            AnalyticsEvent(
                name = "celebration_websocket_timeout",
                parameters = {
                    (
                        mapOfNotNull(
                            "receipt_id" to receiptId,
                        )
                        ).toMutableMap()
                }(),
            ),
        )
    } else {
        loadCelebration(celebration)
    }
}
