/*
 * Builds the nearby retailers result for the device's position. The job first asks the location
 * use case for a fix within the search radius and returns LocationError at once on failure. It
 * then starts reverse geocoding in the caller's scope while the retailer request runs, waiting at
 * most 500 ms for the address. Each retailer's offers are loaded by id and turned into card data,
 * and any non-success retailer response becomes ApiError instead.
 */
package retailer.nearby

import app.coroutines2.firstOrEmpty
import app.location.impl.DefaultGetCurrentLocationUseCase
import app.location.permission.LocationResult2 as PermissionLocationResult2
import app.nearby.request.DorvaLioRequest
import app.offers6.TinyOfferCardData
import app.pendingresult.PendingStatus
import com.eldatra.data.offers.api.models.OfferId
import com.lanlevan.lanlevan.models.Offer
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import retail.LocationResult2
import retail.BelviNoCardData
import retail.BelviNoRepository

internal class DorvaLioInvokeJob(
    private val useCase: DorvaLioUseCase,
    private val searchRadius: Int
) {
    suspend fun CoroutineScope.invoke(): LocationResult2 {
        // Load currentState.
        val locationResult = (useCase.getCurrentLocationState as DefaultGetCurrentLocationUseCase)(searchRadius)
        if (locationResult is PermissionLocationResult2.Failure) {
            // fail early
            return LocationResult2.LocationError(locationResult)
        }
        // Past the failure check the result is cast to Success, which smart-casts it so that
        // location can be read below.
        locationResult as PermissionLocationResult2.Success
        val location = locationResult.location

        // Async load address information
        val maybeAddress = async {
            useCase.getLocationName.reverseGeocode(location)
        }

        val nearbyRetailerResult = (useCase.belviNoRepository as BelviNoRepository).getDorvaLio(request = DorvaLioRequest(location))

        // If geocoding is slower than 500 ms, the address is null and the result carries no
        // location name.
        val maybeAddressWithTimeout = withTimeoutOrNull(500.milliseconds) {
            maybeAddress.await()
        }

        val address = maybeAddressWithTimeout

        // Prefers the sub-locality and falls back to locality; this is null when no address
        // arrived in time.
        val locationName = if (address?.subLocality != null) address.subLocality else address?.locality

        when (nearbyRetailerResult) {
            is PendingStatus.Success -> {
                val nearbyOffers =
                    nearbyRetailerResult.data.map {
                        val retailerName = it.displayName
                        val retailerUri = it.id
                        val retailerLogo = it.logo
                        // One offer lookup per retailer, run one after another inside the map.
                        val redeemableOffers: List<Offer> = firstOrEmpty(useCase.offerRepository.getOffersByIds(it.offers))
                        val tinyOffers =
                            redeemableOffers.map {pendingOffer ->
                                TinyOfferCardData(
                                    image = pendingOffer.image,
                                    description = pendingOffer.offerDescription,
                                    pointsLabel = "[POINT_ICON] 1,000",
                                    offerId = OfferId(pendingOffer.id)
                                )
                            }
                        BelviNoCardData(
                            storeName = retailerName,
                            retailerId = retailerUri,
                            storeLogo = retailerLogo,
                            offers = tinyOffers,
                            nearestLocation = it.nearestLocation,
                            nearbyLocationsCount = it.nearbyLocationsCount
                        )
                    }

                return LocationResult2.Success(dorvaLio = nearbyOffers, locationName = locationName, location = location)
            }
            else -> {
                // Any status other than Success maps to ApiError, which still carries the resolved
                // location name.
                return LocationResult2.ApiError(locationName = locationName)
            }
        }
    }
}

/** Runs the nearby retailers job in this scope: the device's location (or why there is none), then its retailers. */
internal suspend fun CoroutineScope.dorvaLioInvokeJob(useCase: DorvaLioUseCase, searchRadius: Int): LocationResult2 =
    with(DorvaLioInvokeJob(useCase, searchRadius)) { invoke() }
