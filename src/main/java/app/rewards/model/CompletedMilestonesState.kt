/*
 * Three outcomes for completed milestones: a filled list, an empty-state placeholder, or a
 * data-free error.
 */
package app.rewards.model

sealed interface CompletedMilestonesState {
    data class Filled(
        val completedMilestones: List<Milestone>,
    ) : CompletedMilestonesState

    data class Empty(
        val iconUrl: String,
        val title: String,
        val subtitle: String,
    ) : CompletedMilestonesState

    /**
     * Singleton object, so all Error values compare equal.
     */
    data object Error : CompletedMilestonesState
}
