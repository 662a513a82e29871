/*
 * Checks a zipcode with the repository and publishes the outcome as the view model's selected
 * location state. On success, the city stored under the saved-state key is kept if it is among the
 * returned locations, and otherwise replaced by the first one. A lost connection also flags the
 * consent state.
 */
package onboarding2

import app.environment.DataState
import app.location.zipcode.ZipcodeState
import app.onboarding.ConnectionState2
import app.user.model.CityState

/**
 * A child coroutine job for validating the provided zipcode.
 * There are 2 main jobs to this coroutine, the first will validate the provided zipcode, the second
 * will report the status via the [ZipcodeState].
 */
private class ValidateZipcodeCoroutine(
    private val viewModel: OnboardingLocationViewModel,
    private val zipcode: String
) {

    suspend fun validate() {
        val handle = viewModel.savedStateHandle
        val zipcodeResult = viewModel.userRepository.validateZipcode(false, zipcode)
        val dataState = when (zipcodeResult) {
            is DataState.StatusState.WithDataState -> {
                val zipcodeModel = zipcodeResult.data
                val selectedValue = handle.get<CityState>("selected_location_key")
                // Reinitialize only when the list has items and the stored city is not one of
                // them. An empty list keeps any stored value, though a missing one is then set to
                // null.
                val shouldReInitialize =  zipcodeModel.locations.let { list ->
                    list.isNotEmpty() && selectedValue !in list
                }
                if (selectedValue == null || shouldReInitialize) {
                    handle["selected_location_key"] = zipcodeModel.locations.firstOrNull()
                }
                ZipcodeState.Valid(
                    zipcode,
                    zipcodeModel.hasMultipleLocations,
                    false,
                    zipcodeModel.locations
                )
            }
            is DataState.ErrorState.NoConnectionState -> {
                // Only the no-connection case sets the consent state. Other errors just give
                // Invalid.
                viewModel.consentState.value = ConnectionState2.NoConnectionError
                ZipcodeState.Invalid
            }
            else -> ZipcodeState.Invalid
        }
        viewModel.selectedLocationState.value = dataState
    }
}
