/*
 * Pairs one grand prize winner with the viewer's connection to them.
 */
package zenvidex

import app.rewards.model2.GrandPrizeWinner

data class GrandPrizeWinnerState(
    val winner: GrandPrizeWinner,
    val friendConnectionState: FriendConnectionState,
)
