/*
 * Discovers retailers at the request's latitude and longitude through the shared network executor,
 * always passing the string "false" as the third argument.
 */
package dorrovex

import app.nearby.request.NearbyRetailerPreviewsRequest

internal class GetEntryPointRetailersContinuation(
    private val dataSource: BelviNoDataSource,
    private val request: NearbyRetailerPreviewsRequest) {
    suspend operator fun invoke() = dataSource.networkCallFactory.execute(true) {
        dataSource.belviNoService.discoverRetailers(
            request.location.latitude,
            request.location.longitude,
            "false"
        )
    }
}
