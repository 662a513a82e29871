/*
 * Supplies the per-index content of a lazy list of offer cards. Each call is given a LazyItemScope
 * and an index, takes the offer at that index, picks a first, middle or last modifier, and passes
 * the loaded state's active display mode id and display config to OfferCard. The state must be an
 * OffersState.Loaded.Item, since it is cast to that type on every call.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.discover.carousel2.OfferCard
import app.discover.styles.OfferModifiers
import app.discover.ui.OfferListItemState
import app.flow.state.OffersState
import impressions.ImpressionSource

class DiscoverItemContent(
    private val items: List<OfferListItemState>,
    private val state: OffersState,
    private val onItemClick: ((OfferListItemState) -> Unit)?,
    private val onItemVisible: ((item: OfferListItemState, visibilityPercent: Int) -> Unit)?,
    private val onItemAction: ((offer: OfferListItemState, buttonTypeId: Int) -> Unit)?,
    private val listState: LazyListState?,
    private val tracker: ImpressionSource,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {

        val offer = items[index]

        // Index 0 is checked first, so a lone offer gets the first modifier. With three offers,
        // index 2 matches offers.lastIndex and gets the last one.
        val offerModifiers = when (index) {
            0 -> OfferModifiers.first
            (state as OffersState.Loaded.Item).offers.lastIndex -> OfferModifiers.last
            else -> OfferModifiers.middle
        }

        val displayModes = (state as OffersState.Loaded).displayModes
        val displayConfig = (state as OffersState.Loaded.Item).displayConfig
        OfferCard(
            offer = offer,
            onItemClick = onItemClick,
            onItemVisible = onItemVisible,
            onClickAction = onItemAction,
            null,
            listState = listState,
            position = index,
            modifier = offerModifiers,
            tracker = tracker,
            rebalancedId = displayModes.active.id,
            displayConfig = displayConfig,
            tag = "discover_offers",
        )
    }
}
