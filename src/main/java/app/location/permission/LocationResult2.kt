/*
 * Models the outcome of a location request: either a location, or one of four failure kinds, two
 * of which carry an Int instance.
 */
package app.location.permission

sealed interface LocationResult2 {
    data class Success(val location: Location2) : LocationResult2

    sealed interface Failure : LocationResult2 {

        data object NoLocationData : Failure

        data class NoLocationPermission(val instance: Int) : Failure

        data class UserDeniedLocationSettings(val instance: Int) : Failure

        data object InvalidLocationSettings : Failure
    }
}
