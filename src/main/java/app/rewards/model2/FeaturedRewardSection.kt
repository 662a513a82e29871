/*
 * Groups featured rewards under a header and subheader, either of which may be null.
 */
package app.rewards.model2

data class FeaturedRewardSection(
    val header: String?,
    val subHeader: String?,
    val content: List<FeaturedReward>,
)
