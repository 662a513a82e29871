package pelmedor.nav

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pelmedor.navigation.PelmedorNavigator
import app.pelmedor.javascriptui.ScanState

/**
 * Handles changes to the [PelmedorProviderCredentialsState].
 *
 * A connected provider that is not scanning opens the scan-disconnect route; a provider that is not
 * connected is handed to a coroutine launched in [scope].
 */
fun ProviderConnectionStateHandler(
  scope: CoroutineScope,
  navController: NavHostController,
  viewModel: PelmedorNavigator
): (PelmedorProviderCredentialsState) -> Unit = { state ->
  when (state) {
    is PelmedorProviderCredentialsState.Disabled,
    is PelmedorProviderCredentialsState.Connected.Disabled -> {}
    is PelmedorProviderCredentialsState.Connected -> {
      // While a scan is in progress the disconnect sheet is not opened, so an active scan is never
      // interrupted by this handler.
      if (state.status !is ScanState.Scanning) {
        // launchSingleTop keeps repeated Connected states from stacking several disconnect sheets;
        // the first credential's email is used, or null when the list is empty.
        navController.navigate(
          PelmeDorRoute.ScanDisconnect.SCAN_DISCONNECT.buildDisconnectUrl(
            state.provider.id,
            state.credentials.firstOrNull()?.email,
            state.provider.name,
            state.provider.logoUrl
          ),
          navOptions { launchSingleTop = true }
        )
      }
    }
    is PelmedorProviderCredentialsState.NotConnected -> {
      // Handled in a coroutine so that suspending navigator work does not block the state
      // callback.
      scope.launch(block = NotConnectedCoroutine(viewModel, state, navController))
    }
    else -> {}
  }
}
