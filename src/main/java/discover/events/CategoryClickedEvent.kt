/*
 * Defines a category event whose name is the type given by the caller. Its parameters are the
 * category, the item count, the expanded flag and the screen name.
 */
package discover.events

import impressions.ComposeImpressionEvent

data class CategoryClickedEvent(
    private val impressionData: CategoryImpressionEventData,
    private val type: String,
) : ComposeImpressionEvent(eventName = type) {
    /**
     * Built once at construction, so every read returns the same map.
     */
    private val params = mapOf(
        "category" to impressionData.category,
        "screen_name" to impressionData.source.screenName,
        "items_in_category" to impressionData.categorySize,
        "expanded" to impressionData.expanded,
    )

    /**
     * Caller extras go on the left here, so the fixed category keys override extras with the same
     * name. This is the opposite order to the carousel events.
     */
    private val params3 = impressionData.extras + params

    override fun getParams(): Map<String, Any> {
        return params3
    }

    companion object {
        // Placeholder event built from fake data
        val FAKE = CategoryClickedEvent(
            CategoryImpressionEventData("Fake", 0, 0, false, DiscoverImpressionSource.DISCOVER),
            "FAKE"
        )
    }
}
