package pelmedor.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import hostlistener.NavHostListener
import pelmedor.navigation.PelmedorNavigator
import receiptdetail.navigation.ReceiptDetailNavigator

/** Composes the pelmeDor navigation graph with the given controllers. */
fun PelmeDorContentComposable(
  navController: NavHostController,
  sessionId: String,
  navigator: NavController,
  viewModel: PelmedorNavigator,
  repository: ReceiptDetailNavigator,
  listener: NavHostListener
): @Composable () -> Unit = {
  showPelmedorNavGraph(navController, sessionId, navigator, viewModel, repository, listener)
}
