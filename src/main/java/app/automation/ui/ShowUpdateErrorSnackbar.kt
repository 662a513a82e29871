package app.automation.ui

import account.link.LinkingSnackbarState
import account.link.ProfileEditState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration

/**
 * Shows the success state's snackbar message, if one is set, as a short snackbar.
 */
private suspend fun showUpdateErrorSnackbar(
    state: ProfileEditState.SuccessState,
    snackbarHostState: ScaffoldState,
) {
    // Only a message state produces a snackbar.
    val snackbarState = state.snackbarState
    // Any other snackbar state, including null, shows nothing, so no snackbar appears unless a
    // message was set.
    if (snackbarState is LinkingSnackbarState.SnackbarMessage) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so this call returns
        // only after the short duration.
        snackbarHostState.snackbarHostState.showSnackbar(
            message = snackbarState.message,
            duration = SnackbarDuration.Short,
        )
    }
}
