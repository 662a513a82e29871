/*
 * Shop analytics base event that puts source SHOP first; extras with a source key replace it.
 */
package app.analytics.shop

import analytics2.AnalyticsEvent

open class BaseShopEvent(
    eventName: String,
    extras: Map<String, Any?>
) : AnalyticsEvent (
    eventName,
    mapOf(
        "source" to "SHOP"
    ) + extras
)
