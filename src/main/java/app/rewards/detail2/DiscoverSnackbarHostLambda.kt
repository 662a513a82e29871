package app.rewards.detail2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.boost.ui.BoostSnackbarHost
import app.discover.state.DiscoverScreenState

/**
 * Applies 16dp padding around the boost snackbar host and draws each message with the rewards
 * snackbar, which also receives the screen state.
 */
@Composable
internal fun DiscoverSnackbarHost(snackBarHost: SnackbarHostState, state: DiscoverScreenState) {
    BoostSnackbarHost(
        hostState = snackBarHost,
        modifier = Modifier.padding(16.dp)
    ) { snackbarData ->
        RewardsSnackbarHost(snackbarData, state)
    }
}
