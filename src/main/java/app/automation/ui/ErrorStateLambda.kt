package app.automation.ui

import androidx.compose.runtime.Composable
import account.link.LinkingSnackbarState
import account.link.ProfileEditState
import app.ui.zoom.SnackbarData

// Lambda scope for the snackbar host's content, capturing the enclosing composable parameters as explicit fields.
class ErrorStateLambda(
    private val state: ProfileEditState,
) {
    @Composable
    operator fun invoke(
        data: SnackbarData,
    ) {
        // The local copy allows the smart casts below.
        val state = state
        // A snackbar is drawn only for a success state carrying a linking snackbar; any other
        // state leaves the host empty and data unused.
        if (state is ProfileEditState.SuccessState) {
            val snackbarState = state.snackbarState
            if (snackbarState is LinkingSnackbarState.SnackbarMessage.LinkingSnackbar) {
                LinkingSnackbarItem(snackbarState)
            }
        }
    }
}
