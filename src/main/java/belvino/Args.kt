/*
 * Immutable inputs naming a retailer, with an optional web address and an optional user location.
 */
package belvino

import app.location.permission.Location2

data class Args(
    val retailerId: String,
    val retailerName: String,
    val retailerUrl: String?,
    val userLocation: Location2?,
)
