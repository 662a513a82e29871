/*
 * Turns club details into the Discover clubs call-to-action state: empty or loading when the list
 * is empty, otherwise a sorted list mapped through the given mapper for the Discover screen.
 */
package discover.viewmodels

import app.clubs.cta.ClubsCtaDetails
import app.clubs2.ClubsCtaStateMapper
import app.discover.ui.DiscoverDefaults
import impressions.ImpressionSource
import clubs.ui.cta.ClubsCtaState
import clubs.ui.cta.ScreenLocation

internal suspend fun clubsCtaStateCoroutine(
    viewModel: DiscoverViewModel,
    clubsCtaDetails: ClubsCtaStateMapper,
    list: List<ClubsCtaDetails>,
    shouldShowClubs: Boolean,
): ClubsCtaState {
    if (list.isEmpty()) {
        // Empty is shown only when clubs are wanted and the repository is not loading; in every
        // other case the state stays loading.
        return if (shouldShowClubs && !viewModel.clubsRepository.isLoading()) {
            ClubsCtaState.ProgramListStateEmpty
        } else {
            ClubsCtaState.ProgramListStateLoading
        }
    } else {
        // Members come first, then higher offer count, then name descending: non-members Alpha and
        // Beta with 3 offers each come out Beta, Alpha.
        val thenComparator: Comparator<ClubsCtaDetails> = compareByDescending { it.isInClub }
        val comparator2 = thenComparator.thenByDescending { it.offerCount }

        return ClubsCtaState.ProgramListStateLoaded(
            ctaStateList = list.sortedWith(
                comparator = comparator2.thenByDescending { it.clubName },
            ).map { clubsDetails ->
                clubsCtaDetails.toState(
                    clubCtaDetail = clubsDetails,
                    screenLocation = ScreenLocation.DISCOVER,
                    impressionSource = ImpressionSource.DISCOVER,
                    defaultStyles = DiscoverDefaults.Default,
                )
            },
        )
    }
}
