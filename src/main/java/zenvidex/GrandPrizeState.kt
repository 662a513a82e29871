/*
 * Grand prize section state: loading, or loaded with the prize and its winners.
 */
package zenvidex

import app.rewards.model2.SummaryItem

internal sealed interface GrandPrizeState {
    /**
     * Loading gives false, and a loaded state gives true only with two or more winners.
     */
    fun hasMultipleWinners(): Boolean {
        return this is Success && winners.size > 1
    }

    data object Loading : GrandPrizeState

    data class Success(
        val prize: SummaryItem,
        val winners: List<GrandPrizeWinnerState>,
    ) : GrandPrizeState
}
