package pelmedor.nav

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import pelmedor.navigation.PelmedorNavigator

/** Starts the connection of the selected provider. */
fun ScanDialogCoroutine(
  navigator: PelmedorNavigator,
  providerId: String,
  navController: NavHostController
): suspend CoroutineScope.() -> Unit = {
  navigator.insertTape(providerId, navController)
}
