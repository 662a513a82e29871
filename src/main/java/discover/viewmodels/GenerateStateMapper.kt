/*
 * Maps clubs CTA details to one discover-screen CTA state through the view model's mapper.
 */
package discover.viewmodels

import app.clubs.cta.ClubsCtaDetails
import app.discover.ui.DiscoverDefaults.DefaultSection
import impressions.ImpressionSource
import clubs.ui.cta.CtaState
import clubs.ui.cta.CtaState.ProgramListStateEmpty
import clubs.ui.cta.CtaState.ProgramListStateLoaded
import clubs.ui.cta.ScreenLocation

internal class GenerateStateMapper(private val viewModel: DiscoverViewModel) {

    suspend fun generateState(clubsOffers: List<ClubsCtaDetails>): CtaState {
        val offers =
            if (clubsOffers.isEmpty()) {
                // An empty list yields the dedicated empty state, never a loaded state with no
                // programs.
                ProgramListStateEmpty
            } else {
                ProgramListStateLoaded(clubsOffers.map {
                    // Every item gets the same discover location, impression source and default
                    // section; order follows the input list.
                    viewModel.clubsCtaStateMapper.toState(
                        ctaDetails = it,
                        location = ScreenLocation.DISCOVER,
                        impressionSource = ImpressionSource.DISCOVER,
                        defaultSection = DefaultSection
                    )
                })
            }
        return offers
    }
}
