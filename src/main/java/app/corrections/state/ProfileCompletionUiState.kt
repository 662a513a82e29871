/*
 * Pairs the demographics section state with a UserState for its update.
 */
package app.corrections.state

data class ProfileCompletionUiState(
    val demographicsUiState: DemographicsUiState,
    val updateDemographicsUiState: UserState,
)
