package app.receiptdetail.nav

import ea.m0_2
import ea.m_2
import g1.t_2
import app.receiptdetail.nav.NoImagesSheet
import y1.k_2

class BottomSheetComposable(private val navController: m0_2) : (t_2, m_2, k_2, Int) -> Unit {
  override fun invoke(scope: t_2, entry: m_2, composer: k_2, changed: Int) {
    // Both callbacks navigate up, so dismissing or confirming the no images sheet simply closes
    // it.
    NoImagesSheet(
      null,
      null,
      NavigateUpCallback(0, navController, m0_2::class.java, "navigateUp", "navigateUp()Z", 8, 0),
      NavigateUpCallbackHost(0, navController, m0_2::class.java, "navigateUp", "navigateUp()Z", 8),
      composer,
      0,
      3
    )
  }
}
