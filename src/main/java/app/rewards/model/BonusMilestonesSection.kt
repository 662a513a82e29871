/*
 * Groups bonus milestones under a titled section with a subtitle for display.
 */
package app.rewards.model

data class BonusMilestonesSection(
    val title: String,
    val subTitle: String,
    val milestones: List<BonusMilestone>,
)
