/*
 * Turns a location into latitude and longitude string params for analytics.
 */
package analytics.retailer

import app.location.permission.Location2

internal fun Location2.toAnalyticsParams(): Map<String, String> {
    return mapOf(
        "latitude" to latitude.toString(),
        "longitude" to longitude.toString(),
    )
}
