/*
 * Handles a receipt-details deeplink. It records an analytics event with source "deeplink" and
 * size 1, and writes a Crashlytics log line. It then passes a GoToReceiptDetailsEvent to the
 * presenter with the receipt id, which may be null, and the deeplink URI.
 */
package app.main.presenter

import analytics2.AnalyticsEvent
import app.events4.GoToReceiptDetailsEvent
import com.eldatra.core.navigation.PushNotificationAction

class ReceiptDetailsDeeplinkCoroutine(
    private val presenter: MainPresenter,
    private val position: Int,
    private val action: PushNotificationAction,
    private val receiptId: String?
) {
    suspend fun invoke() {
        val analyticsEvent = AnalyticsEvent(
            "receipt_details_nav",
            mapOf(
                Pair(
                    "source",
                    "deeplink"
                ),
                Pair("size", 1)
            )
        )
        presenter.analyticsRecorder.logEvent(analyticsEvent)
        presenter.firebaseCrashlyticsFilter.log("Receipt Details nav from Deeplink")

        // Any position from 0 up marks the unseen-receipts flow: 0 gives true, while -1 gives
        // false.
        val hasPosition = position > -1

        presenter.onViewReceiptEventReceived(
            GoToReceiptDetailsEvent(
                receiptId,
                action.deeplinkUri,
                isUnseenReceiptsFlow = hasPosition
            )
        )
    }
}
