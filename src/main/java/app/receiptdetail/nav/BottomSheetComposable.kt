package app.receiptdetail.nav

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope
import app.receiptdetail.nav.NoImagesSheet
import androidx.compose.runtime.Composer

class BottomSheetComposable(private val navController: NavHostController) : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: ColumnScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    // Both callbacks navigate up, so dismissing or confirming the no images sheet simply closes
    // it.
    NoImagesSheet(
      null,
      null,
      NavigateUpCallback(0, navController, NavHostController::class.java, "navigateUp", "navigateUp()Z", 8, 0),
      NavigateUpCallbackHost(0, navController, NavHostController::class.java, "navigateUp", "navigateUp()Z", 8),
      composer,
      0,
      3
    )
  }
}
