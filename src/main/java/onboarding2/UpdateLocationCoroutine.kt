/*
 * Sends the chosen zipcode as a demographic update, with the selected city's state code and name
 * when a city is selected. Then, only if location consent is set, it confirms that consent with
 * the repository and records an analytics event.
 */
package onboarding2

import app.analytics.model.AnalyticsEvent
import app.location.picker.LocationSelectionState
import app.location.zipcode.ZipcodeState
import app.user.model.LaunchSource
import com.lanlevan.lanlevan.models.UpdateDemographicRequest

/**
 * The coroutine job for updating the user's demographic information.
 */
private class UpdateLocationCoroutine(
    private val viewModel: OnboardingLocationViewModel
) {

    suspend fun update() {
        val zipcodeState = viewModel.selectedLocationState.value as? ZipcodeState.Valid
        val city = (viewModel.selectedLocationUiState.state.value as? LocationSelectionState.Selected)
            ?.selectedItem
        // A missing or non-valid zipcode state stops here, before any request. A missing city only
        // leaves state and city null.
        val zipcode = zipcodeState?.zipCode ?: return
        val request = UpdateDemographicRequest(
            state = city?.stateCode,
            city = city?.cityName,
            userZipcode = zipcode,
            launchSource = LaunchSource.Onboarding
        )

        viewModel.updateUser.updateFetchAccount(request)
        // Without consent, the update stands but nothing is confirmed or recorded.
        if (!viewModel.isLocationConsented.value) {
            return
        }
        viewModel.userRepository.confirmLocationConsent()
        viewModel.analyticsEventHandler.onFinished(AnalyticsEvent(
            key = "onboarding_location_consent_displayed"
        ))
    }
}
