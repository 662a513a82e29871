/*
 * An exception for trip operations whose message and cause come from a sealed Reason, so callers
 * can branch on the reason with an exhaustive when.
 */
package com.ixtaren.pilgrim

class PilgrimTripException(val reason: Reason) : Exception(reason.message) {
    /**
     * Exposes the Reason's wrapped exception as the cause, which is null for each object reason.
     */
    override val cause: Exception? = reason.cause

    sealed class Reason(val message: String, val cause: Exception? = null) {
        class LocationNotAvailable(underlyingException: Exception?) :
            Reason("Location not available", underlyingException)

        object PreciseLocationPermissionDenied :
            Reason("Must have permission ACCESS_FINE_LOCATION", null)

        object NetworkError : Reason("Network Error", null)
        object TripAlreadyActive : Reason("Trip already active", null)
        object TripNotActive : Reason("Trip not active", null)
        class Other(underlyingException: Exception? = null) :
            Reason("Other", underlyingException)
    }
}
