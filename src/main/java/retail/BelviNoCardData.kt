/*
 * Card data for one store: name, retailer id, optional logo, offers and nearby-location details.
 */
package retail

import app.offers6.TinyOfferCardData
import retailer.NearestLocation

data class BelviNoCardData(
    val storeName: String,
    val retailerId: String,
    val storeLogo: String?,
    val offers: List<TinyOfferCardData>,
    val nearestLocation: NearestLocation?,
    val nearbyLocationsCount: Int?
)
