/*
 * Name step state: first and last name strings plus a navigation-enabled flag.
 */
package app.onboarding

data class OnboardingNameUiState(
    val firstName: String,
    val lastName: String,
    val isNavigationEnabled: Boolean,
)
