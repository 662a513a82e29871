/*
 * Handles a tap on an offer's call-to-action link. It raises the view model's loading flag and
 * logs a click event. It then either opens an affiliate link through openLink, or launches the
 * shop and reports whether that launch succeeded. A failed shop launch is shown through shareState
 * as a generic error.
 */
package offerdetail

import offer.analytics.OfferEventFactory
import app.analytics.shop.ShoppingEntryPoint
import app.analytics.shop.MerchantLaunchSuccessEvent
import app.offerdetail.OfferDisclaimerType
import app.offers.detail.RequestState
import app.offers6.OfferLink
import app.pendingresult.Result
import app.resources.R
import app.shop.errors.ShopDisabledError
import app.shop.source.ShopSource

/**
 * Tracks analytics and handles the CTA click action
 * for affiliate links and shop links.
 */
suspend fun OfferDetailViewModel.OnCtaClickedAction(
    link: OfferLink,
    offerId: String,
) {
    isLoading.value = true
    // Every click is logged first with the affiliate_link tag, shop links included; shop links
    // also get a second shop_link event below.
    OfferEventFactory.OfferDetailCtaClickedEvent(
            link.url,
            offerId,
            link.label,
            "affiliate_link",
    ).let { analyticsHandler.onFinished(it) }

    when (link){
        is OfferLink.Affiliate -> {
            openLink(link.url, OfferDisclaimerType.OFFER_DETAILS_AFFILIATE_LINK.value)
        }
        is OfferLink.Shop -> {
            val shopSource = ShopSource.Offers(offerId = offerId)
            val shopResult = shopLauncher.launch(link.url, null, shopSource)

            OfferEventFactory.OfferDetailCtaClickedEvent(
                link.url,
                offerId,
                link.label,
                "shop_link",
            ).let { analyticsHandler.onFinished(it) }

            if (shopResult is Result.Success) {
                analyticsHandler.onFinished(
                    MerchantLaunchSuccessEvent(
                        null,
                        shopResult.value,
                        ShoppingEntryPoint.OFFER_DETAIL
                    )
                )
            }
            if (shopResult is Result.Failure) {
                // Only a ShopDisabledError gets a localized message; any other failure passes null
                // to GenericError.
                val errorResult = if (shopResult.exception is ShopDisabledError) {
                    localizationManager.getStringById(R.string.shop_disabled_error_message)
                } else {
                    null
                }
                shareState.value = RequestState.GenericError(errorResult)
            }
        }
    }
    // The flag is cleared only after the chosen branch has finished, so it stays set during the
    // shop launch.
    isLoading.value = false
}
