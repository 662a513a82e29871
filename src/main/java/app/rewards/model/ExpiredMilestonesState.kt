/*
 * Mirrors the completed-milestones states: filled list, empty placeholder with icon and texts, or
 * error.
 */
package app.rewards.model

sealed interface ExpiredMilestonesState {
    data class Filled(
        val expiredMilestones: List<Milestone>,
    ) : ExpiredMilestonesState

    data class Empty(
        val iconUrl: String,
        val title: String,
        val subtitle: String,
    ) : ExpiredMilestonesState

    data object Error : ExpiredMilestonesState
}
