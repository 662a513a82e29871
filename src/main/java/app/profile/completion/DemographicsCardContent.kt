/*
 * Passes the state holder, UI state, save and region-dismiss callbacks and focusManager unchanged
 * to DemographicsCard, adding no layout or logic of its own, so both entry points render the same
 * card.
 */
package app.profile.completion

import androidx.compose.runtime.Composable
import app.corrections.state.ProfileCompletionStateHolder
import app.corrections.state.UserState

/**
 * Forwards to [DemographicsCard].
 */
@Composable
fun DemographicsCardContent(
    viewModel: ProfileCompletionStateHolder,
    uiState: UserState,
    onSave: () -> Unit,
    onRegionSelectionDismiss: () -> Unit,
    focusManager: BrandCardState,
) {
    DemographicsCard(
        viewModel = viewModel,
        uiState = uiState,
        onSave = onSave,
        onRegionSelectionDismiss = onRegionSelectionDismiss,
        focusManager = focusManager,
    )
}
