package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.diagnostics.ResultState
import app.diagnostics.rememberConnectionState

@Composable
fun ReloadEffect(
  state: State<ResultState> = rememberConnectionState(),
  onReload: () -> Unit
) {
  // The effect restarts on each connection state change and is cancelled on the old one.
  LaunchedEffect(key1 = state.value) {
    // Reloads once a Wi-Fi or cellular connection is there again (StateIdle, see getConnectionState).
    if (state.value == ResultState.StateIdle.INSTANCE) onReload()
  }
}
