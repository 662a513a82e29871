/*
 * Builds a clubs shelf from a discover club section's score, analytics event and texts plus an
 * already mapped CTA state.
 */
package discover.viewmodels

import app.offers2.ClubsShelf
import clubs.ui.cta.CtaState
import discover.DiscoverClubSection

internal class GenerateStateCombiner(
    private val clubSection: DiscoverClubSection,
    private val viewModel: DiscoverViewModel
) {

    /**
     * Save and activate callbacks are bound to this view model's navigation methods.
     */
    fun combine(state: CtaState): ClubsShelf {
        return ClubsShelf(
            score = clubSection.relevancyScore,
            event = clubSection.analyticsEvent,
            title = clubSection.primaryText,
            body = clubSection.secondaryText,
            offers = state,
            saveOffer = viewModel::navigateToClub,
            activateOffer = viewModel::navigateToOfferDetails,
        )
    }
}
