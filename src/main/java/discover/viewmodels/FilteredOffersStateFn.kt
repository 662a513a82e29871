/*
 * Maps liked-offer state to a club section: a liked filter that reports the liked section as shown
 * when clicked, or an empty section.
 */
package discover.viewmodels

import app.discover.ui.OfferFilterOption
import app.offers.list.LikedOffersState
import app.offers2.ClubSectionState
import sections.OfferSectionNavigationArg

internal class FilteredOffersStateFn(private val viewModel: NewDiscoverViewModel) {

    operator fun invoke(state: LikedOffersState): ClubSectionState {

        val count = state.count
        // A count of zero or below gives the empty section, so no liked filter is offered.
        return if (count > 0) ClubSectionState.ClubSection(
            displayMode = OfferFilterOption.FilterOption.LikedFilter(count,state.hasLiked),
            onClick = {
            viewModel.onSectionShown(OfferSectionNavigationArg.Liked)
        }

        )else ClubSectionState.EmptyClubSection
    }
}
