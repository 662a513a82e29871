/*
 * States of the shelf: loading, empty, ready with a location name or retailer previews, or needing
 * permissions.
 */
package retail

import app.location.permission.LocationResult2 as LocationResult
import retailer.NearbyRetailerPreview

sealed interface ShelfState {
    data object Loading : ShelfState
    data object Empty : ShelfState
    sealed interface Ready : ShelfState {
        data class Default(val locationName: String?) : Ready
        data class Shelf(val dorvaLio: List<NearbyRetailerPreview>) : Ready
    }
    /**
     * Carries the permission package's location failure, imported as LocationResult.
     */
    data class RequestPermissions(val state: LocationResult.Failure) : ShelfState
}
