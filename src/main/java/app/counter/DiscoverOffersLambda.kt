/*
 * Click handler that runs the action of an offer section's first button and links its open step to
 * a merchant-logo analytics event.
 */
package app.counter

import app.analytics.events8.MerchantLogoTapped
import app.listeners.ResultListener
import app.offers.ui.ReceiptEffectRunner
import checkout.ui.ButtonState
import checkout.ui.OfferSection
import offers.AnalyticsEvent

internal class DiscoverOffersLambda(
    private val offer: OfferSection.StaticSection,
    private val navigationListener: Lazy<ResultListener>,
    private val onShowDialog: (ButtonState) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // An offer with no buttons makes the tap do nothing.
        val button = offer.buttons.firstOrNull() ?: return
        // The trailing call invokes the built action at once. The listener is resolved only when
        // onOpen fires. The merchant id is null unless the event is a Merchant.
        createButtonAction(
            button = button,
            onOpen = {
                navigationListener.value.onFinished(
                    MerchantLogoTapped(
                        id = button.analytics.sessionId,
                        countryCode = button.analytics.entryPoint,
                        protonVersion = (button.analytics.analyticsEvent as? AnalyticsEvent.Merchant)?.getMerchantId(),
                    )
                )
            },
            onOpenShopTerms = EmptyActionLambda,
            onRefreshState = EmptyCallbackLambda,
            onShowDialog = ReceiptEffectRunner(2, onShowDialog, button),
        )()
    }
}
