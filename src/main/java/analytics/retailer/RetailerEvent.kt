/*
 * Defines the retailer landing view event, whose string-only params merge optional coordinates
 * with the screen name and retailer id.
 */
package analytics.retailer

import app.analytics5.MessageEvent
import app.location.permission.Location2

internal sealed class RetailerEvent(name: String, params: Map<String, String>): MessageEvent(name, params) {

    data class Viewed (
        val retailerId: String,
        val location: Location2?,
    ): RetailerEvent(
        name = "retailer_landing_viewed",
        params = (location?.toAnalyticsParams() ?: emptyMap()) + mapOf(
            "screen_name" to "retailer_detail",
            "retailer_id" to retailerId,
        ),
    )
}
