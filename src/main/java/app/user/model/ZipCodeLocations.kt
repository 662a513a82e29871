package app.user.model

/**
 * The cities a zip code matches (the zip-code lookup's result as LocationResponseMapper builds it);
 * isMultiState when the choice is more than one city.
 */
data class ZipCodeLocations(
    val multiStateCities: List<CityState>,
    val isMultiState: Boolean,
)
