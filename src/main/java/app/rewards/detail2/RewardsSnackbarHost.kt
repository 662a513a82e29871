package app.rewards.detail2

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import app.flow.state.ScreenState
import notices.MessageSnackbar
import snackbars.SnackbarMode

@Composable
internal fun RewardsSnackbarHost(
    state: ScreenState,
    snackbarData: SnackbarData,
) {
    // A snackbar is only drawn for a loaded screen in message mode.
    if (state is ScreenState.Loaded) {
        // The when covers both modes with no else branch, so a new SnackbarMode subtype will not
        // compile until it is handled here.
        when (state.snackbarMode) {
            is SnackbarMode.Hidden -> Unit
            is SnackbarMode.Message -> MessageSnackbar(0, null, snackbarData.message)
        }
    }
}
