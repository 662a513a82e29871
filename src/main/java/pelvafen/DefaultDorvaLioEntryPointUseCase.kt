/*
 * Works out which shelf state an entry point shows from the device location. Location problems
 * become an error or empty state. Otherwise the result is either a reverse-geocoded neighborhood
 * name or the list from belviNoRepository.getDorvaLio. The single invoke call runs these steps in
 * order and returns at the first one that settles the state. The flag check goes through
 * hasAccess, with this class passed as the FlagsProvider.
 */
package pelvafen

import app.flags5.LidarShelfDisabledFlag
import app.location.GetCurrentLocationState
import app.location.LocationNameGeocoder
import app.location.permission.LocationResult2
import app.nearby.request.NearbyRetailerPreviewsRequest
import app.pendingresult.Result
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import locationservices.LocationManager2
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds
import retailerlocations.BelviNoRepositoryPort
import retail.ShelfState
import entrypoints.EntryPointUseCase

internal class DefaultDorvaLioEntryPointUseCase(
    private val getCurrentLocationState: GetCurrentLocationState,
    private val belviNoRepository: BelviNoRepositoryPort,
    private val getLocationName: LocationNameGeocoder,
    private val locationManager: LocationManager2,
    override val flagsUseCase: FeatureFlags
) : EntryPointUseCase, FlagsProvider {
    /**
     * When checkLidarFlag is false, the flag is never looked up, so the retailer request is always
     * made once a location is found.
     */
    suspend operator fun invoke(permissionRequestCode: Int, checkLidarFlag: Boolean): ShelfState {
        if (!locationManager.isLocationEnabled()) {
            return ShelfState.LocationError(LocationResult2.Failure.InvalidLocationSettings)
        }
        val locationResult = getCurrentLocationState(permissionRequestCode)
        // NoLocationData must come before the general Failure branch; otherwise it would be
        // reported as a location error instead of an empty shelf.
        val location = when (locationResult) {
            is LocationResult2.Success -> locationResult.location
            is LocationResult2.Failure.NoLocationData -> return ShelfState.Empty
            is LocationResult2.Failure -> return ShelfState.LocationError(locationResult)
        }
        // With the flag on, the entry point shows the neighborhood name instead of the retailer list.
        if (checkLidarFlag &&
            hasAccess(
                this,
                LidarShelfDisabledFlag
            )
        ) {
            // Geocoding is capped at one second; on timeout address is null, so the neighborhood
            // passed to Default is null too.
            val address =
                withTimeoutOrNull(1.seconds) { getLocationName.reverseGeocode(location) }
            // Prefers the sub-locality and falls back to the locality when it is missing.
            val neighborhood = address?.subLocality ?: address?.locality
            return ShelfState.Ready.Default(neighborhood)
        }
        val dorvaLioResult = belviNoRepository.getDorvaLio(
            NearbyRetailerPreviewsRequest(
            requestLocation = location
        ))
        return when (dorvaLioResult) {
            is Result.Failure -> ShelfState.Empty
            is Result.Success -> {
                // A successful response with an empty list gives the same Empty state as a failed
                // request.
                if (dorvaLioResult.value.isNotEmpty()) {
                    ShelfState.Ready.Shelf(
                        retailers = dorvaLioResult.value
                    )
                } else {
                    ShelfState.Empty
                }
            }
        }
    }
}
