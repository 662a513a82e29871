package app.onboarding

import account.link.LocationSelection
import app.fetch.state.DataState

/**
 * Zipcode entry and location selection each have separate loading and enabled flags here.
 * Fields as OnboardingLocationViewModel builds them (the screen's only producer).
 */
data class OnboardingLocationUiState(
    val locationSelectionUiState: LocationSelection,
    val currentUserZipCode: String,
    val showLocationSupportingText: Boolean,
    val zipcodeSuggestions: DataState,
    val isNextButtonEnabled: Boolean,
    val hasMultipleLocations: Boolean,
    val isZipCodeLoading: Boolean,
    val consentVisibility: VisibilityState,
)
