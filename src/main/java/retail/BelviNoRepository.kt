package retail

import app.environment.DataState
import app.nearby.request.DorvaLioRequest
import app.nearby.request.NearbyRetailerDetailsRequest
import app.pendingresult.PendingStatus
import dorrovex.BelviNoDataSource
import dorrovex.GetDorvaLioContinuation
import dorrovex.GetNearbyRetailerDetailsContinuation
import retailer.NearbyRetailer
import retailer.NearbyRetailerDetails
import retailer.NearestLocation

/**
 * The nearby retailers from the backend: each call's network state becomes a [PendingStatus], a body mapped to the app's
 * models (an answer without a body, or any error state, is an error).
 */
internal class BelviNoRepository(private val dataSource: BelviNoDataSource) : BelviNoRepositoryPort {
    suspend fun getDorvaLio(request: DorvaLioRequest): PendingStatus<List<NearbyRetailer>> =
        when (val state = GetDorvaLioContinuation(dataSource, request)()) {
            is DataState.StatusState.WithDataState -> PendingStatus.Success(state.data.retailers.map { retailer ->
                NearbyRetailer(retailer.retailerId, retailer.retailerName, retailer.retailerDisplayName, retailer.retailerLogo,
                    retailer.offers.map { it.value },
                    retailer.nearestLocation?.let { NearestLocation(it.locationId, it.address, it.distance) },
                    retailer.nearbyLocationsCount)
            })
            is DataState.ErrorState.UnknownErrorState -> PendingStatus.Error(state.cause)
            else -> PendingStatus.Error()
        }

    /** One retailer's details at the request's location (its offers and brands none where the answer has none). */
    suspend fun getRetailerDetails(request: NearbyRetailerDetailsRequest): PendingStatus<NearbyRetailerDetails> =
        when (val state = GetNearbyRetailerDetailsContinuation(dataSource, request)()) {
            is DataState.StatusState.WithDataState -> state.data.let { retailer ->
                PendingStatus.Success(NearbyRetailerDetails(retailer.retailerId, retailer.retailerName, retailer.retailerDisplayName,
                    retailer.retailerLogo, retailer.offers.orEmpty().map { it.value }, retailer.brands.orEmpty(),
                    retailer.nearestLocation?.let { NearestLocation(it.locationId, it.address, it.distance) },
                    retailer.nearbyLocationsCount))
            }
            is DataState.ErrorState.UnknownErrorState -> PendingStatus.Error(state.cause)
            else -> PendingStatus.Error()
        }
}
