/*
 * Calls submit on the state holder with the isFormValid flag read from the loaded demographics
 * items.
 */
package app.profile.completion

import app.corrections.state.DemographicsUiState
import app.corrections.state.ProfileCompletionStateHolder

suspend fun PhoneVerificationEffect(
    interactor: ProfileCompletionStateHolder,
    itemsState: DemographicsUiState.Success,
) {
    val isFormValid = itemsState.itemsState.isFormValid
    interactor.submit(isFormValid)
}
