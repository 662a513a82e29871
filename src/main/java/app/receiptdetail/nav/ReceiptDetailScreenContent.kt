package app.receiptdetail.nav

import bottomsheetnav.BottomSheetNavHost
import com.eldatra.receiptdetail.data.api.models.Source
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import androidx.compose.material.ModalBottomSheetState
import receiptsource.SourceTracker
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.systemBarsPadding

class ReceiptDetailScreenContent(
  private val source: Source,
  private val fragmentNavController: NavController,
  private val navController: NavHostController,
  private val entries: List<String>,
  private val sheetState: ModalBottomSheetState,
  private val sourceTracker: SourceTracker
) : (Composer, Int) -> Unit {
  /**
   * Draws the bottom sheet host with receipt detail as its start route.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // If the flags show no change and the composer can skip, nothing is redrawn.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The modifier built here is applied to the host, which gets both the sheet state and the
      // destinations builder.
      val receiptDetailModifier = androidx.compose.ui.Modifier.Companion.INSTANCE.systemBarsPadding()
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
