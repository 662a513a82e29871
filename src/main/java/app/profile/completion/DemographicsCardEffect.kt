/*
 * Suspend wrapper around birthday validation, launched from the birthday field's keyboard action.
 */
package app.profile.completion

import app.corrections.state.ProfileCompletionStateHolder

/**
 * Suspends until [ProfileCompletionStateHolder.validateBirthday] completes.
 */
suspend fun DemographicsCardEffect(
    viewModel: ProfileCompletionStateHolder,
) {
    viewModel.validateBirthday()
}
