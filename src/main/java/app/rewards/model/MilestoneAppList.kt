/*
 * Groups milestones into next-up, completed and expired sections, each with its own state type.
 */
package app.rewards.model

data class MilestoneAppList(
    val nextUpSection: NextUpSection,
    val completedSection: CompletedMilestonesState,
    val expiredSection: ExpiredMilestonesState,
)
