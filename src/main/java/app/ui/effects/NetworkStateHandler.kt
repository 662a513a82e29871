package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Runs [onNetworkStateChanged] after composition each time [networkState] changes (and first shown). */
@Composable
fun NetworkStateHandler(networkState: Any?, onNetworkStateChanged: () -> Unit) {
    // Reruns only when networkState changes by equals; a new callback alone does not rerun it.
    LaunchedEffect(networkState) {
        onNetworkStateChanged()
    }
}
