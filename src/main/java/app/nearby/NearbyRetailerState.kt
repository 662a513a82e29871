/*
 * Models what a nearby-retailer view can show: a loading state, loaded retailer details with
 * boosts and an optional location, or an error.
 */
package app.nearby

import app.location.permission.Location
import app.boost2.BoostCompositeState
import retailer.NearbyRetailerDetails

internal sealed interface NearbyRetailerState {
    data object Loading : NearbyRetailerState

    data class Success(
        val nearbyRetailer: NearbyRetailerDetails,
        val boosts: BoostCompositeState,
        val location: Location?
    ) : NearbyRetailerState

    /**
     * Even on failure, the retailer name is kept, along with a nullable URL.
     */
    data class Error(
        val retailerName: String,
        val retailerUrl: String?
    ) : NearbyRetailerState
}
