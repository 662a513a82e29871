/*
 * Renders the retailers screen for one offer. It reads the offer id from the back-stack entry's
 * arguments, builds an OfferRetailersViewModel for that id through Hilt's assisted factory, and
 * shows RetailersScreen with the back callback.
 */
package app.offers

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import offerdetail.OfferRetailersViewModel
import app.offers.ui2.RetailersScreen

class OfferDetailRouteContent(
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Throws IllegalArgumentException when the entry has no arguments bundle or no "offer_id"
        // string.
        val offerId = requireNotNull(entry.arguments?.getString("offer_id"))

        val viewModelFactory = { factory: OfferRetailersViewModel.Factory ->
            factory.create(offerId)
        }

        // The factory runs only when this owner has no such view model yet, so later
        // recompositions reuse it.
        val offerAwareViewModel = hiltViewModel<OfferRetailersViewModel, OfferRetailersViewModel.Factory>(
            creationCallback = viewModelFactory
        )
        RetailersScreen(offerAwareViewModel, onBack)
    }
}
