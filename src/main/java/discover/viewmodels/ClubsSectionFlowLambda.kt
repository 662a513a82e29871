/*
 * Builds the discover screen's club call-to-action list state from club details. An empty input
 * returns the empty state at once. Otherwise the clubs are sorted by a chain of comparators, and
 * each club is mapped through the view model's state mapper with the discover screen location,
 * impression source and defaults. The mapped states are wrapped in a loaded state in sorted order.
 */
package discover.viewmodels

import app.clubs.cta.ClubsCtaDetails
import app.discover.ui.DiscoverDefaults
import impressions.ImpressionSource
import clubs.ui.cta.CtaState
import clubs.ui.cta.ScreenLocation

class ClubsSectionFlowLambda(
    private val viewModel: NewDiscoverViewModel,
) : suspend (List<ClubsCtaDetails>) -> CtaState {
    override suspend fun invoke(clubs: List<ClubsCtaDetails>): CtaState {
        // Returning here skips sorting and mapping entirely for an empty list.
        if (clubs.isEmpty()) {
            return CtaState.ProgramListStateEmpty
        }
        // Clubs the user is in first, then by offer count, then by name, each descending.
        val sortedClubs =
            clubs.sortedWith(
                ClubCodeComparator(
                    ClubIndexComparator(
                        ClubQualityComparator()
                    )
                )
            )
        val states =
            sortedClubs.map { clubDetail ->
                viewModel.clubsCtaStateMapper.toState(
                    clubDetail = clubDetail,
                    screenLocation = ScreenLocation.DISCOVER,
                    impressionSource = ImpressionSource.DISCOVER,
                    defaultMapper = DiscoverDefaults.Defaults,
                )
            }

        return CtaState.ProgramListStateLoaded(states)
    }

    /**
     * The arguments to compareValues are swapped, so true sorts before false: a club the user
     * belongs to comes ahead of one they don't.
     */
    private class ClubQualityComparator : Comparator<ClubsCtaDetails> {
        override fun compare(a: ClubsCtaDetails, b: ClubsCtaDetails): Int {
            return compareValues(b.isInClub, a.isInClub)
        }
    }

    /**
     * Asks the wrapped comparator first and compares offer counts only on a tie. Those arguments
     * are also swapped, so a club with 12 offers precedes one with 3.
     */
    private class ClubIndexComparator(private val primary: Comparator<ClubsCtaDetails>) :
        Comparator<ClubsCtaDetails> {
        override fun compare(a: ClubsCtaDetails, b: ClubsCtaDetails): Int {
            val result = primary.compare(a, b)
            if (result != 0) {
                return result
            }
            return compareValues(b.offerCount, a.offerCount)
        }
    }

    /**
     * Outermost link of the chain: it runs the other two comparisons first and falls back to name
     * only when both tie. The swapped arguments give reverse lexicographic order, so "Zeta"
     * precedes "Alpha".
     */
    private class ClubCodeComparator(private val primary: Comparator<ClubsCtaDetails>) :
        Comparator<ClubsCtaDetails> {
        override fun compare(a: ClubsCtaDetails, b: ClubsCtaDetails): Int {
            val result = primary.compare(a, b)
            if (result != 0) {
                return result
            }
            return compareValues(b.clubName, a.clubName)
        }
    }
}
