/*
 * Has the same fields as NearbyRetailer plus a BrandId list; logo, nearest location and count are
 * nullable.
 */
package retailer

import com.eldatra.belvino.api.model.BrandId

data class NearbyRetailerDetails(
    val id: String,
    val name: String,
    val displayName: String,
    val logo: String?,
    val offers: List<String>,
    val brands: List<BrandId>,
    val nearestLocation: NearestLocation?,
    val nearbyLocationsCount: Int?,
)
