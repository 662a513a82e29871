package app.peltalor

import impressions.ComposeImpressionEvent

class FeaturedRewardClickedEvent(
    data: FeaturedRewardImpressionData
) : ComposeImpressionEvent(name = "featured_reward_clicked") {
    /**
     * Same keys as the impression event so clicks and impressions can be joined.
     */
    val properties: Map<String, Any> = mapOf(
        "rewardId" to data.rewardId,
        "title" to data.title,
        "index" to data.index
    )

    override fun getParams(): Map<String, Any> = properties
}
