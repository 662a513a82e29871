package events

import app.analytics5.MessageEvent

/** A screen's view, as analytics records it. */
sealed class ScreenEvent(name: String, params: Map<String, Any?>) : MessageEvent(name, params) {
    /** A retailer's page viewed (the retailer page's event name and screen, as `analytics.retailer.RetailerEvent` gives them). */
    data class RetailerViewed(val retailerId: String, val retailerName: String) : ScreenEvent(
        "retailer_landing_viewed",
        mapOf("screen_name" to "retailer_detail", "retailer_id" to retailerId, "retailer_name" to retailerName),
    )
}
