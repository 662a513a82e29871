/*
 * Renders one offer chip per lazy-list index, marks it selected when its name matches the landing
 * state's selected offer, and wires its tap to a ChipSelectAction.
 */
package app.article.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.melvibex.tabWithBadge
import app.listeners.ResultListener
import clubs.signup2.ClubsLandingState
import clubs.ui.cta.ClubsOfferSortItemState
import clubs.filter.OfferFilterType

class OfferChipsContent(
    private val offers: List<ClubsOfferSortItemState>,
    private val state: ClubsLandingState,
    private val onSelect: (String, List<String>, OfferFilterType, String) -> Unit,
    private val eventSink: ResultListener
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be inside offers or this throws; the scope parameter is not used.
        val offer = offers[index]
        // Selection is matched by name, so two offers with the same name both show as selected.
        val selected = offer.name == (state as ClubsLandingState.LandingContentState).data.selectedOffer
        val onTabSelected = ChipSelectAction(onSelect, offer, eventSink, state)
        // Automation tags are 1-based, so index 0 gives offer_chip_1_.
        tabWithBadge(
            offer.name,
            selected,
            onTabSelected,
            modifierEnableText = "offer_chip_${index + 1}_"
        )
    }
}
