package app.receiptdetail.nav

import ea.m0_2
import ea.p_2

/**
 * Navigates to the image actions route.
 */
class ReceiptNavigateUpLambda(private val navController: m0_2) : () -> Unit {
  override fun invoke() {
    val route = ReceiptDetailDestination.ImageActions.route
    p_2.w(navController, route, null, 6)
  }
}
