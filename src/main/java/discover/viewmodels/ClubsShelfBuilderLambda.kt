/*
 * Wraps a club call-to-action state in a clubs shelf. The shelf is ranked by the clubs shelf type
 * and titled with the localized discover clubs string. Two callback objects route taps back to the
 * view model: one for a club, carrying its membership flag, and one for an offer, carrying its
 * offer id.
 */
package discover.viewmodels

import app.offers2.ClubsShelf
import app.offers2.ShelfType
import app.resources4.StringIds
import clubs.ui.cta.CtaState

class ClubsShelfBuilderLambda(
    private val viewModel: NewDiscoverViewModel,
) : suspend (CtaState) -> ClubsShelf {
    override suspend fun invoke(ctaState: CtaState): ClubsShelf {
        return ClubsShelf(
            ShelfType.ClubsShelf.rank,
            null,
            viewModel.stringRepository.get(
                StringIds.new_discover_clubs_shelf
            ),
            null,
            ctaState,
            NavigateToClubRef(viewModel),
            NavigateToOfferDetailsRef(viewModel),
        )
    }

    /**
     * Function object that forwards a club tap's id and membership flag unchanged to the view
     * model's navigation.
     */
    private class NavigateToClubRef(private val viewModel: NewDiscoverViewModel) :
        Function2<String, Boolean, Unit> {
        override fun invoke(clubId: String, isInClub: Boolean) {
            viewModel.navigateToClub(clubId, isInClub)
        }
    }

    private class NavigateToOfferDetailsRef(private val viewModel: NewDiscoverViewModel) :
        Function1<String, Unit> {
        override fun invoke(offerId: String) {
            viewModel.navigateToOfferDetails(offerId)
        }
    }
}
