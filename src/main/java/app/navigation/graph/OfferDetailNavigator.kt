/*
 * Turns an offer id into the main graph's offer detail action, tagged with the shop offer source,
 * and navigates there with the slide-right options.
 */
package app.navigation.graph

import app.navigation.extensions.navigate
import app.navigation.options.slideRightOptions
import app.offers.OfferSource
import com.lanlevan.lanlevan.NavGraphMainDirections

/**
 * Opens the offer detail screen without index or sort mode.
 */
class OfferDetailNavigator(private val navigator: ea.p_2) : (String) -> Unit {
    override fun invoke(offerId: String) {
        val navAction = NavGraphMainDirections.offerDetailAction(offerId, -1, "", OfferSource.SHOP.value)
        navigator.navigate(navAction, slideRightOptions)
    }
}
