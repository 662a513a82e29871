/*
 * Converts a zip-code lookup response into ZipCodeLocations and keeps the HTTP status unchanged.
 * When multi-state locations are present, each one becomes a city/state pair. Otherwise every
 * listed city is paired with the response's single state.
 */
package app.user.repository

import app.environment.DataState
import app.user.model.CityState
import app.user.model.ZipCodeLocations
import com.eldatra.user.data.impl.local.models.LocationByZipCodeResponse

internal fun mapLocationResponse(state: DataState.StatusState.WithDataState<LocationByZipCodeResponse>): DataState.StatusState.WithDataState<ZipCodeLocations> {
    var cityStates: List<CityState>
    val response = state.data
    val multiStateLocations = response.multiStateLocations
    // Multi-state entries take priority, so the plain cities list is ignored whenever this is
    // non-null, even if it is empty.
    if (multiStateLocations != null) {
        val multiStateCities = multiStateLocations
        val mappedMultiStateCities: List<CityState> = multiStateCities.mapTo(ArrayList<CityState>(multiStateCities.size)) { location ->
            CityState(
                city = location.city,
                state = location.state,
                )
        }
        cityStates = mappedMultiStateCities
    } else {
        val responseCities = response.cities
        // Every city shares response.state, so cities [A, B] with state TX give (A, TX) and (B,
        // TX).
        val mappedResponseCities: List<CityState> = responseCities.mapTo(ArrayList<CityState>(response.cities.size)) { city ->
            CityState(
                city = city,
                state = response.state,
                )
        }
        cityStates = mappedResponseCities
    }
    // True when the multi-state list exists or more than one city came back, so a single city with
    // no multi-state list gives false.
    val isMultiState: Boolean = if (response.multiStateLocations != null || response.cities.size > 1) true else false
    return DataState.StatusState.WithDataState(httpStatus = state.httpStatus, data = ZipCodeLocations(multiStateCities = cityStates, isMultiState = isMultiState))
}
