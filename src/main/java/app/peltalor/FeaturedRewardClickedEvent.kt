/*
 * Builds the featured_reward_clicked event with the reward id, title and list index as properties.
 */
package app.peltalor

import impressions.ComposeImpressionEvent

class FeaturedRewardClickedEvent(
    data: FeaturedRewardImpressionData
) : ComposeImpressionEvent(eventName = "featured_reward_clicked") {
    override val properties: Map<String, Any?> = mapOf(
        "rewardId" to data.rewardId,
        "title" to data.title,
        "index" to data.index
    )

    /**
     * A getter that returns the properties map, so both expose identical keys.
     */
    override val params: Map<String, Any?> get() = properties
}
