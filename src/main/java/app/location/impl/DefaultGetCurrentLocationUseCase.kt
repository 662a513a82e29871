/*
 * Turns a location request into a LocationResult2 by checking in a fixed order: permission first,
 * then the location service settings, and only then the current location. Each failure returns at
 * once without the later steps running. The requestId goes only into the permission and
 * user-denied failures.
 */
package app.location.impl

import app.location.GetCurrentLocationState
import app.location.LocationManager as LocationManager2
import app.location.permission.LocationResult2
import app.location.permission.SettingsResult

class DefaultGetCurrentLocationUseCase(
    private val locationManager: LocationManager2,
) : GetCurrentLocationState {
    override suspend fun invoke(requestId: Int): LocationResult2 {
        if (!locationManager.hasLocationPermission()) {
            return LocationResult2.Failure.NoLocationPermission(requestId)
        }

        // UserDenied is checked first, so the narrower match is taken before the general
        // FailureReason branch.
        return when (val settingsResult = locationManager.verifyAndRequestLocationServiceSettings()) {
            is SettingsResult.FailureReason.UserDenied ->
                LocationResult2.Failure.UserDeniedLocationSettings(requestId)

            is SettingsResult.FailureReason ->
                LocationResult2.Failure.InvalidLocationSettings

            // Valid: SettingsResult is a Java interface, which Kotlin does not take as sealed.
            else -> {
                val location = locationManager.getCurrentLocation()
                // A null location or one that fails isValid both give NoLocationData.
                if (location?.isValid() == true) {
                    LocationResult2.Success(location)
                } else {
                    LocationResult2.Failure.NoLocationData
                }
            }
        }
    }
}
