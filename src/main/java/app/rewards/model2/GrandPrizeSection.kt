/*
 * Pairs one grand prize summary item with the list of its winners.
 */
package app.rewards.model2

data class GrandPrizeSection(
    val prize: SummaryItem,
    val winners: List<GrandPrizeWinner>,
)
