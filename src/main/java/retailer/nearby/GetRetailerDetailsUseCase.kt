/*
 * Fetches one retailer's details for the user's location. It returns Error without sending a
 * request when the id is null or the location is null or invalid, and also returns Error for any
 * non-success response.
 */
package retailer.nearby

import app.location.permission.Location2
import app.nearby.request.NearbyRetailerDetailsRequest
import app.pendingresult.PendingStatus
import retail.BelviNoRepository
import retail.BelviNoRepositoryPort

internal class GetRetailerDetailsUseCase(
    belviNoRepository: BelviNoRepository
) {
    /**
     * Stored as the port type; invoke casts it back to reach getRetailerDetails.
     */
    val belviNoRepository: BelviNoRepositoryPort = belviNoRepository

    suspend operator fun invoke(retailerId: String?, location: Location2?): app.nearby.Result {
        // fail early
        if (retailerId == null) return app.nearby.Result.Error
        if (location == null || !location.isValid()) return app.nearby.Result.Error
        val request = NearbyRetailerDetailsRequest(retailerId = retailerId, userLocation = location)
        val nearbyRetailerResult = (belviNoRepository as BelviNoRepository).getRetailerDetails(
            request = request
        )
        when (nearbyRetailerResult) {
            is PendingStatus.Success -> {
                val data = nearbyRetailerResult.data
                return app.nearby.Result.Success(data = data)
            }
            else -> {
                // Pending and failed statuses both count as Error.
                return app.nearby.Result.Error
            }
        }
    }
}
