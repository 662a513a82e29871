/*
 * Navigates forward to the image actions route on the held controller rather than navigating up.
 */
package app.receiptdetail.nav

import androidx.navigation.NavHostController
import androidx.navigation.NavController

class ReceiptNavigateUpLambda(private val navController: NavHostController) : () -> Unit {
  override fun invoke() {
    val route = ReceiptDetailDestination.ImageActions.route
    navController.navigate(route)
  }
}
