package app.routes

import app.celebration.HapticPresets
import app.events4.ViewUrlEvent
import rewards.viewmodels.RedemptionDetailViewModel
import analytics2.AnalyticsEvent

/**
 * Click handler for the untracked gift card link: logs the click, plays the alert haptic, then
 * opens the URL in the app (openExternally false).
 */
internal class GiftCardLinkHandler(
        private val viewModel: RedemptionDetailViewModel,
        private val onLinkClicked: (ViewUrlEvent) -> Unit,
        private val title: String
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.analytics.onFinished(AnalyticsEvent(name = "view_gift_card_clicked"))
        // The haptic runs before navigation, so it still fires as the URL opens.
        viewModel.hapticFeedbackManager.playWaveform(HapticPresets.alertEffect)
        onLinkClicked(
                ViewUrlEvent(
                        title = title,
                        url = url,
                        openExternally = false
                )
        )
    }
}
