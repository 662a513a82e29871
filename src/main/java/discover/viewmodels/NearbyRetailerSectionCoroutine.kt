/*
 * Builds the success section for the nearby-stores shelf around a given shelf state, ranked by the
 * LidarSection shelf type, with a localized header and no card name or sub-header.
 */
package discover.viewmodels

import app.offers2.Navigation
import app.offers2.ShelfSection
import app.offers2.ShelfType
import retail.ShelfState
import app.resources4.StringIds
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class NearbyRetailerSectionCoroutine(
    private val viewModel: NewDiscoverViewModel,
) {
    suspend operator fun invoke(shelfState: ShelfState): ShelfSection.SuccessSection =
        ShelfSection.SuccessSection(
            shelfRank = ShelfType.LidarSection.rank,
            cardDisplayName = null,
            header = viewModel.stringProvider.getString(StringIds.stores_near_you),
            subHeader = null,
            shelfState = shelfState,
            onSeeAllCardsClicked = {
                viewModel.eventFlow.value = Navigation.Destination.ToRetailerList
            },
            onCardClicked = { retailer ->
                viewModel.viewModelScope.launch(context = viewModel.dispatchers.background()) {
                    // A card click runs the details navigation in a new view-model-scope coroutine
                    // on the background dispatcher rather than in the caller, while see-all sets
                    // the retailer list destination directly.
                    NearbyRetailerDetailsCoroutine(
                        viewModel = viewModel,
                        retailer = retailer,
                    ).invoke()
                }
            },
        )
}
