package app.routes

import app.events4.ViewUrlEvent
import rewards.viewmodels.RedemptionDetailViewModel
import analytics2.AnalyticsEvent

/**
 * Same as GiftCardLinkHandler but with no haptic, and the event is sent with openExternally true.
 */
internal class GiftCardLinkTrackedHandler(
        private val viewModel: RedemptionDetailViewModel,
        private val onLinkClicked: (ViewUrlEvent) -> Unit,
        private val title: String
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.analytics.onFinished(AnalyticsEvent(name = "view_gift_card_clicked"))
        // Analytics is logged first, so the click is counted even if opening the URL fails.
        onLinkClicked(ViewUrlEvent(title = title, url = url, openExternally = true))
    }
}
