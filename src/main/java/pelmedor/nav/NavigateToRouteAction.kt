package pelmedor.nav

import androidx.navigation.NavHostController

/** Extracted navigation handler Compose lambda object. */
fun NavigateToRouteAction(navController: NavHostController): () -> Unit = {
  navController.navigate(PelmeDorRoute.ViewAllRetailers.VIEW_ALL_RETAILERS.toRouteString())
}
