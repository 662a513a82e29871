package app.receiptdetail.nav

import bottomsheetnav.BottomSheetNavHost
import com.eldatra.receiptdetail.data.api.models.Source
import ea.m0_2
import ea.p_2
import g1.x2_2
import r1.v5_2
import receiptsource.SourceTracker
import y1.k_2

class ReceiptDetailScreenContent(
  private val source: Source,
  private val fragmentNavController: p_2,
  private val navController: m0_2,
  private val entries: List<String>,
  private val sheetState: v5_2,
  private val sourceTracker: SourceTracker
) : (k_2, Int) -> Unit {
  /**
   * Draws the bottom sheet host with receipt detail as its start route.
   */
  override fun invoke(composer: k_2, changed: Int) {
    // If the flags show no change and the composer can skip, nothing is redrawn.
    if ((changed and 0xb) == 2 && composer.j()) {
      composer.G()
    } else {
      // The modifier built here is applied to the host, which gets both the sheet state and the
      // destinations builder.
      val receiptDetailModifier = x2_2.b(androidx.compose.ui.g_2.a_2.b)
      val route = ReceiptDetailDestination.Detail.route
      BottomSheetNavHost(
        navController,
        route,
        receiptDetailModifier,
        null,
        null,
        sheetState,
        BottomSheetNavHostContent(
          source,
          fragmentNavController,
          navController,
          entries,
          sheetState,
          sourceTracker
        ),
        composer,
        262152,
        24
      )
    }
  }
}
