/*
 * Pairs a retailer id with the user's location for one request.
 */
package app.nearby.request

import app.location.permission.Location2 as Location

data class NearbyRetailerDetailsRequest(
    val retailerId: String,
    val userLocation: Location
)
