/*
 * Navigates the held controller up one destination when invoked.
 */
package app.receiptdetail.nav

import androidx.navigation.NavHostController

class NavigateUpCallbackHost(private val navController: NavHostController) : () -> Unit {
  override fun invoke() {
    navController.navigateUp()
  }
}
