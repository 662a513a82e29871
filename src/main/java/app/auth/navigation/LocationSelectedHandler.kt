/*
 * Handles a location pick by saving it under selected_location_key in the view model's saved
 * state. It then reassigns a copy of the current selection, but only when that selection is a
 * success state.
 */
package app.auth.navigation

import app.user.model.CityState
import onboarding2.OnboardingLocationViewModel
import app.fetch.state.DataState

public class LocationSelectedHandler(private val viewModel: OnboardingLocationViewModel) : (CityState) -> Unit {
    override fun invoke(location: CityState) {
        viewModel.savedStateHandle.save(location, "selected_location_key")
        val state = viewModel.selectedLocationState.value
        if (state is DataState.SuccessState) {
            viewModel.selectedLocationState.value = state.copy()
        }
    }
}
