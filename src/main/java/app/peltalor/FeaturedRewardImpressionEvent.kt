/*
 * Builds the featured_reward_impression event from FeaturedRewardImpressionData, using the same
 * rewardId, title and index keys as the click event.
 */
package app.peltalor

import impressions.ImpressionEvent

class FeaturedRewardImpressionEvent(data: FeaturedRewardImpressionData) : ImpressionEvent() {
    override val eventName = "featured_reward_impression"
    override val properties: Map<String, Any> = mapOf(
        "rewardId" to data.rewardId,
        "title" to data.title,
        "index" to data.index
    )
}
