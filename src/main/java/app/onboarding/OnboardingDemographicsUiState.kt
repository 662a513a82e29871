/*
 * Demographics step state: birthday and gender strings plus a navigation-enabled flag.
 */
package app.onboarding

data class OnboardingDemographicsUiState(
    val birthday: String,
    val gender: String,
    val isNavigationEnabled: Boolean,
)
