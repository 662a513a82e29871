/*
 * Navigates to offer detail with the shop source, forwarding the caller's index and sort mode.
 */
package app.navigation.graph

import app.navigation.extensions.navigate
import app.navigation.options.slideRightOptions
import app.offers.OfferSource
import com.lanlevan.lanlevan.NavGraphMainDirections

/**
 * Opens the offer detail screen with the given index and sort mode.
 */
class OfferSortHandler(private val navigator: ea.p_2) : (String, Int, String) -> Unit {
    override fun invoke(offerId: String, visibleItems: Int, sortMode: String) {
        // The second argument fills the index slot. For example, ("42", 3, mode) passes index 3
        // and that mode unchanged.
        val navAction = NavGraphMainDirections.offerDetailAction(
            offerId,
            visibleItems,
            sortMode,
            OfferSource.SHOP.value
        )
        navigator.navigate(navAction, slideRightOptions)
    }
}
