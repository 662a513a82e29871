/*
 * Outcome of loading stores near a location: a loading step, stores found, an API error, or a
 * location failure.
 */
package retail

import app.location.permission.Location2
import app.location.permission.LocationResult2 as LocationResult

sealed interface LocationResult2 {
    sealed interface LoadStep : LocationResult2 {
        data object Initial : LoadStep
        data object RequestPermissions : LoadStep
        data object ShowVideo : LoadStep
    }

    data class Success(
        val dorvaLio: List<BelviNoCardData>,
        val locationName: String?,
        val location: Location2
    ) : LocationResult2

    data class ApiError(val locationName: String?) : LocationResult2

    /**
     * LocationResult here is the permission package's LocationResult2, imported under an alias.
     */
    data class LocationError(val error: LocationResult.Failure) : LocationResult2
}
