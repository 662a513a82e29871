/*
 * Bundles an analytics key of any type with an impression event and a compose click event.
 */
package app.collections

import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent

data class CollectionDataAnalytics(
    val analyticsKey: Any,
    val impressionEvent: ImpressionEvent,
    val impressionClickEvent: ComposeImpressionEvent,
)
