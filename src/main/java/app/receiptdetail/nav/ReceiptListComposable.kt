package app.receiptdetail.nav

import androidx.compose.foundation.layout.ColumnScope
import android.os.BaseBundle
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import navsupport.BackStackArgs
import receiptimages.ReceiptImageList
import androidx.compose.runtime.Composer

class ReceiptListComposable(private val navController: NavHostController) : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: ColumnScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    // Back stack arguments may be missing, in which case the list below is empty.
    val bundle: BaseBundle? = BackStackArgs.read(changed, scope, "\$this\$composable", entry, "navBackStackEntry")
    val receiptImageList = bundle?.getString("receipt_image_list")
    // The literal text "null" also counts as no images, as well as a missing argument.
    val receiptImageListParsed: List<String> =
      if (receiptImageList == null || receiptImageList == "null") {
        emptyList()
      } else {
        // Entries are comma separated, so "a,b" becomes two images; an empty string yields one
        // empty entry.
        receiptImageList.split(",")
      }
    ReceiptImageList(
      receiptImageListParsed,
      NavigateUpReference(0, navController, NavHostController::class.java, "navigateUp", "navigateUp()Z", 8),
      ReceiptNavigateUpLambda(navController),
      composer,
      8
    )
  }
}
