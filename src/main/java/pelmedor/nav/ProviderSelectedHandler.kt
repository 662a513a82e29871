package pelmedor.nav

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pelmedor.navigation.PelmedorNavigator

/** Launches [ScanDialogCoroutine] for the selected provider id. */
fun ProviderSelectedHandler(
  scope: CoroutineScope,
  navController: NavHostController,
  viewModel: PelmedorNavigator
): (String) -> Unit = { providerId ->
  scope.launch(block = ScanDialogCoroutine(viewModel, providerId, navController))
}
