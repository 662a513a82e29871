/*
 * Models recent activity as one of three states: completed milestones, an empty placeholder with
 * icon and text, or an error.
 */
package app.rewards.model

sealed interface RecentActivitySection {
    data class Filled(
        val completedActivity: List<Milestone>,
    ) : RecentActivitySection

    data class Empty(
        val iconUrl: String,
        val title: String,
        val subtitle: String
    ) : RecentActivitySection

    data object Error : RecentActivitySection {
        override fun toString() = "Error"
    }
}
