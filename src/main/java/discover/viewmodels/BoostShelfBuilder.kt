/*
 * Builds the boost shelf's content state from a list of successful offer tiles, taking its title,
 * size limit and callbacks from the discover view model.
 */
package discover.viewmodels

import app.offer.OfferTileState
import app.offers2.BoostShelfState
import app.offers2.Navigation
import app.offers2.ShelfType
import kotlinx.collections.immutable.toImmutableList
import resources.R

class BoostShelfBuilder(
    private val items: List<OfferTileState.SuccessTile>,
    private val viewModel: NewDiscoverViewModel,
) {
    suspend operator fun invoke(): BoostShelfState.Content {
        val rank = ShelfType.BoostShelf.getRank()
        val title = viewModel.stringRepository.get(R.string.new_discover_boost_shelf)
        val viewAllCount = viewModel.boostShelfSizeProvider.getBoostShelfSize()
        // take keeps at most viewAllCount tiles in list order: with 10 tiles and a size of 4, the
        // first four are shown; a size of zero gives an empty list.
        val updatedItems = items.take(viewAllCount).toImmutableList()
        // The first lambda opens brand details for a tile id; the second navigates by replacing
        // the value of the view model's event flow.
        return BoostShelfState.Content(
            rank,
            null,
            title,
            null,
            updatedItems,
            { id -> viewModel.navigateToBrandDetails(id) },
            { viewModel.eventFlow.value = Navigation.Discover.ToMelleRex },
        )
    }
}
