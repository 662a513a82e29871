package app.receiptdetail.nav

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.error3.ErrorContentProvider
import app.ui.error.ErrorBottomSheetWithContent
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import clubs.router.ClubsRouter
import com.eldatra.receiptdetail.data.api.models.Source

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
class BottomSheetNavHostContent(
  private val source: Source,
  private val fragmentNavController: NavController,
  private val navController: NavHostController,
  private val entries: List<String>,
  private val sheetState: ModalBottomSheetState,
  private val clubsRouter: ClubsRouter?
) : (NavGraphBuilder) -> Unit {
  /**
   * Registers the receipt detail destinations on the host builder, each route paired with its
   * content.
   */
  override fun invoke(p1: NavGraphBuilder) {
    val content = ReceiptRouteContent(
      entries,
      source,
      navController,
      fragmentNavController,
      clubsRouter
    )
    p1.composable(CorrectionState.ReceiptDetail.INSTANCE.route) { content() }
    // The rejected receipt's failures (a support lookup or review request that failed; no original
    // receipt found for a duplicate): the generic error sheet, closed back to the receipt.
    p1.bottomSheet(CorrectionState.GenericError.INSTANCE.route) {
      ErrorBottomSheetWithContent(contentProvider = ErrorContentProvider.genericError, onClose = { navController.popBackStack() })
    }
    p1.bottomSheet(CorrectionState.NoOriginalReceiptError.INSTANCE.route) {
      ErrorBottomSheetWithContent(contentProvider = ErrorContentProvider.genericError, onClose = { navController.popBackStack() })
    }
  }
}
