/*
 * Carries the category details and source that CategoryClickedEvent turns into parameters. The
 * extras default to an empty map.
 */
package discover.events

import impressions.ImpressionSource

data class CategoryImpressionEventData(
    val category: String, val categorySize: Int,
    val categoryIndex: Int, val expanded: Boolean,
    val source: ImpressionSource,
    val extras: Map<String, Any> = emptyMap()
)
