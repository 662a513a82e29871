package app.onboarding

import location.LocationItemState
import zipcode.ZipCodeValidationRequestState

/**
 * Zipcode entry and location selection each have separate loading and enabled flags here.
 */
data class OnboardingLocationUiState(
    val locationItemState: LocationItemState,
    val zipcode: String,
    val showLocationSupportingText: Boolean,
    val zipCodeValidationRequestState: ZipCodeValidationRequestState,
    val isNavigationEnabled: Boolean,
    val isLocationSelectionEnabled: Boolean,
    val isZipcodeLoading: Boolean,
    val consentState: ConsentState,
)
