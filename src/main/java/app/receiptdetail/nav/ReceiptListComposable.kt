package app.receiptdetail.nav

import a1.t_2
import android.os.BaseBundle
import ea.m0_2
import ea.m_2
import navsupport.BackStackArgs
import receiptimages.ReceiptImageList
import y1.k_2

class ReceiptListComposable(private val navController: m0_2) : (t_2, m_2, k_2, Int) -> Unit {
  override fun invoke(scope: t_2, entry: m_2, composer: k_2, changed: Int) {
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
      NavigateUpReference(0, navController, m0_2::class.java, "navigateUp", "navigateUp()Z", 8),
      ReceiptNavigateUpLambda(navController),
      composer,
      8
    )
  }
}
