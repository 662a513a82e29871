package app.fetch.state

import app.location.CityState
import app.zip.ZipCode

/**
 * Success holds the loaded city list for a ZIP code plus selection flags.
 */
sealed interface DataState {
    data object Initial : DataState
    data object Loading : DataState
    data object Error : DataState

    data class Success(
        val zipCode: ZipCode,
        val hasMultipleLocations: Boolean,
        val hasManuallyConfirmedSelection: Boolean,
        val data: List<CityState>,
    ) : DataState
}
