/*
 * Fetches one retailer's details, sending its id followed by the user's latitude and longitude to
 * the retailer API inside the shared network executor.
 */
package dorrovex

import app.nearby.request.NearbyRetailerDetailsRequest

internal class GetNearbyRetailerDetailsContinuation(
    private val dataSource: BelviNoDataSource,
    private val request: NearbyRetailerDetailsRequest) {
    suspend operator fun invoke() = dataSource.networkCallFactory.execute(true) {
        dataSource.belviNoService.getRetailerDetails(
            request.retailerId,
            request.userLocation.latitude,
            request.userLocation.longitude
        )
    }
}
