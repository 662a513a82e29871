/*
 * Play tab content: a browse-games card, the next-up section and recent activity.
 */
package app.rewards.model

data class MilestonePlayTab(
    val browseGamesCta: CardItem,
    val nextUpSection: NextUpSection,
    val recentActivitySection: RecentActivitySection,
)
