/*
 * Carries only a location as the input for a retailer previews request.
 */
package app.nearby.request

import app.location.permission.Location2 as Location

data class NearbyRetailerPreviewsRequest(val location: Location)
