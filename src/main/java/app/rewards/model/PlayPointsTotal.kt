/*
 * Total points as preformatted text alongside an installed-games count.
 */
package app.rewards.model

data class PlayPointsTotal(
    val totalPoints: String,
    val numberOfGamesInstalled: Int,
) {
    /**
     * Prints both fields under the label FetchPlayPoints.
     */
    override fun toString(): String =
        "FetchPlayPoints(totalPoints=$totalPoints, numberOfGamesInstalled=$numberOfGamesInstalled)"
}
