package app.location

import app.location.permission.LocationResult2

/**
 * The device's current location for a request, or why there is none (permission, settings, no fix); [requestId] tells repeated
 * failures apart.
 */
interface GetCurrentLocationState {
    /**
     * Success or the reason for failure comes back in LocationResult2.
     */
    suspend operator fun invoke(requestId: Int): LocationResult2
}
