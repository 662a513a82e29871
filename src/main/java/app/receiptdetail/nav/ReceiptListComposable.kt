package app.receiptdetail.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import receiptdetail2.ReceiptImagesViewerScreen

class ReceiptListComposable(private val navController: NavHostController) {
  @Composable
  operator fun invoke(entry: NavBackStackEntry) {
    // Back stack arguments may be missing, in which case the list below is empty.
    val receiptImageList = entry.arguments?.getString("receipt_image_list")
    // The literal text "null" also counts as no images, as well as a missing argument.
    val receiptImageListParsed: List<String> =
      if (receiptImageList == null || receiptImageList == "null") {
        emptyList()
      } else {
        // Entries are comma separated, so "a,b" becomes two images; an empty string yields one
        // empty entry.
        receiptImageList.split(",")
      }
    // Back navigates up. (The original's image-actions button opened a sheet that exists nowhere
    // in the tree: dropped, no counterpart.)
    ReceiptImagesViewerScreen(receiptImageListParsed, onBack = NavigateUpCallbackHost(navController))
  }
}
