/*
 * Shows a spotlight card only while showContent is true. It passes the layout, text, spotlight
 * state, optional accessory, and the ready, merchant-logo and terms callbacks to showCardContent.
 */
package app.counter

import androidx.compose.runtime.Composable
import app.carousel.CarouselConfig.CarouselLayout
import app.offers.intro.TermsClickReference
import app.visibility.showContent
import checkout.ui.Spotlight
import checkout.ui.SpotlightAccessory

@Composable
fun SpotlightContent(
    layout: CarouselLayout,
    title: String,
    subtitle: String,
    spotlightState: Spotlight,
    accessory: SpotlightAccessory?,
    showContent: Boolean,
    onViewShopTerms: TermsClickReference,
    onContentReady: () -> Unit,
    onClickMerchantLogo: DiscoverOffersLambda
) {
    // The Boolean parameter shares its name with the imported showContent function. The call still
    // resolves to the function, because a Boolean cannot be invoked.
    showContent(visible = showContent) {
        showCardContent(
            layout = layout,
            title = title,
            subtitle = subtitle,
            spotlightState = spotlightState,
            onContentReady = onContentReady,
            onMerchantLogoClick = onClickMerchantLogo,
            accessory = accessory,
            onViewShopTerms = onViewShopTerms
        )
    }
}
