package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.diagnostics.ConnectionState
import diagnostics.rememberConnectionState

@Composable
fun ReloadEffect(
  state: State<ConnectionState> = rememberConnectionState(),
  onReload: () -> Unit
) {
  // The effect restarts on each connection state change and is cancelled on the old one.
  LaunchedEffect(key1 = state.value) {
    state.reloadOnChange(onReload)
  }
}
