/*
 * A section row is either loading or holds a secondary prize winner, its summary item and its
 * friend connection state.
 */
package zenvidex

import app.rewards.model2.SecondaryPrizeWinner
import app.rewards.model2.SummaryItem

sealed interface SectionItem {
    data object Loading : SectionItem

    data class Success(
        val data: SecondaryPrizeWinner,
        val prize: SummaryItem,
        val friendConnectionState: FriendConnectionState
    ) : SectionItem
}
