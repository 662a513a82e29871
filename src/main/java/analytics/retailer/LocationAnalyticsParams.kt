package analytics.retailer

import app.location.permission.Location2

/** A location as the retailer events report it: its coordinates. */
internal fun Location2.toAnalyticsParams(): Map<String, Any> = mapOf("latitude" to latitude, "longitude" to longitude)
