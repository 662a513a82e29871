package app.receiptdetail.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

class BottomSheetComposable(private val navController: NavHostController) {
  @Composable
  operator fun invoke() {
    // Both callbacks navigate up, so dismissing or confirming the no images sheet simply closes
    // it (the sheet navigates up itself).
    NoImagesSheet(navController)()
  }
}
