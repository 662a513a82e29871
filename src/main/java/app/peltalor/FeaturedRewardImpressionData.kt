/*
 * Holds the list position, reward id and title that both featured reward events copy into their
 * properties.
 */
package app.peltalor

data class FeaturedRewardImpressionData(
    val index: Int,
    val rewardId: String,
    val title: String
)
