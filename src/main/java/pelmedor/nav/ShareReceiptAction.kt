package pelmedor.nav

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import routes.Route

/** Extracted navigation handler Compose lambda object. */
fun ShareReceiptAction(navController: NavHostController): () -> Unit = {
  val route = PelmeDorRoute.BlockingScan.BLOCKING_SCAN
  val url =
    Route.Builder(route, route.toRouteString())
      .appendArgument(BlockingScanReason.SHARE_RECEIPT, null)
      .build()
  navController.navigate(url, navOptions { launchSingleTop = true })
}
