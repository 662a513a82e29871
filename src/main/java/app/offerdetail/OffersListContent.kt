/*
 * Fills the list scope p1 with offer list items and then a trailing spacer. It forwards the
 * selection, user id, both list states, column count and all callbacks to
 * OffersScreens.offerListItems. Every impression is tagged with ImpressionSource.OFFER_LIST.
 * BoxConstraintsContent builds this class and passes its negated half-width as columnCount.
 */
package app.offerdetail

import app.discover.ui.OfferFilterOption
import discover.ui2.OffersScreens
import app.flow.state.OffersState
import app.offer.reaction.OfferReactionData
import impressions.ImpressionSource
import com.lanlevan.lanlevan.models.Offer
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent

class OffersListContent(
    val selection: OffersState,
    val userId: Long,
    val listState: h1.g0_2,
    val scrollState: h1.g0_2,
    val columnCount: Int,
    val onOfferClick: (OfferFilterOption) -> Unit,
    val onSearchChanged: (String, Boolean) -> Unit,
    val onFilterChanged: (String, Int) -> Unit,
    val onPageRequested: (String, Int, Int, Boolean) -> ComposeImpressionEvent,
    val onSearchTermChanged: (String) -> Unit,
    val onItemSelected: (OfferReactionData) -> Unit,
    val onBrandSelected: (Int, Int, String, Offer) -> ImpressionEvent,
) : Function1<h1.e0_2, Unit> {
    override fun invoke(p1: h1.e0_2) {
        // Watch the argument order: the search-term and item lambdas come before onFilterChanged,
        // and onPageRequested is last before the impression source.
        OffersScreens.offerListItems(
            p1,
            selection,
            userId,
            listState,
            scrollState,
            columnCount,
            onOfferClick,
            onSearchChanged,
            { term: String -> onSearchTermChanged(term) },
            { data: OfferReactionData -> onItemSelected(data) },
            onFilterChanged,
            { first: Int, second: Int, id: String, offer: Offer -> onBrandSelected(first, second, id, offer) },
            onPageRequested,
            ImpressionSource.OFFER_LIST,
        )
        // The spacer is added after the items, so it always ends the list.
        h1.e0_2.e(p1, null, SpacerComposable.INSTANCE, 3)
    }
}
