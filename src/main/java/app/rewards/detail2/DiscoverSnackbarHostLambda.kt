package app.rewards.detail2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.discover.state.DiscoverScreenState

/**
 * Applies 16dp padding around the snackbar host and draws each message as a snackbar. (The boost snackbar host and
 * the rewards snackbar it was written over are another version's, over a screen state this one doesn't have: the
 * host is Material's, each message Material's snackbar.)
 */
@Composable
internal fun DiscoverSnackbarHost(snackBarHost: SnackbarHostState, state: DiscoverScreenState) {
    SnackbarHost(
        hostState = snackBarHost,
        modifier = Modifier.padding(16.dp)
    ) { snackbarData ->
        Snackbar(snackbarData)
    }
}
