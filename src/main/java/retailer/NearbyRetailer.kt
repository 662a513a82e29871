/*
 * Holds a retailer's names, nullable logo, offer strings and optional nearest-location data.
 */
package retailer

data class NearbyRetailer(
    val id: String,
    val name: String,
    val displayName: String,
    val logo: String?,
    val offers: List<String>,
    val nearestLocation: NearestLocation?,
    val nearbyLocationsCount: Int?,
)
