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
    // The receipt's images (a comma-separated list in the route's argument), full screen.
    val imageList = ReceiptListComposable(navController)
    p1.composable(CorrectionState.ImagesViewer.INSTANCE.route, CorrectionState.ImagesViewer.INSTANCE.arguments) { entry ->
      imageList(entry)
    }
    // A receipt without images: the no-images sheet.
    val noImages = BottomSheetComposable(navController)
    p1.bottomSheet(CorrectionState.ImagesViewerError.INSTANCE.route) { noImages() }
    // The rejected receipt's failures (a support lookup or review request that failed): the
    // generic error sheet, closed back to the receipt.
    p1.bottomSheet(CorrectionState.GenericError.INSTANCE.route) {
      ErrorBottomSheetWithContent(contentProvider = ErrorContentProvider.genericError, onClose = { navController.popBackStack() })
    }
    // No original receipt found for a duplicate: "loading the original failed".
    val noOriginal = ErrorSheet(navController)
    p1.bottomSheet(CorrectionState.NoOriginalReceiptError.INSTANCE.route) { noOriginal() }
    // A manual review was requested: the review-requested sheet for the rejection reason; it gets
    // the sheet state and the fragment controller so it can close the sheet and leave the flow.
    val rejectedReason = RejectedReasonSheet(navController, sheetState, source, fragmentNavController)
    p1.bottomSheet(CorrectionState.ManualReviewRequested.INSTANCE.route, CorrectionState.ManualReviewRequested.INSTANCE.arguments) { entry ->
      rejectedReason(entry)
    }
    // Corrections of the receipt (receipt id, entry point, optional quick-edit item in the route's
    // arguments): the corrections graph in a sheet; leaving it goes back here, a submitted
    // correction pops the fragment.
    val jalteRo = JalteRoEntrySheet(navController, fragmentNavController)
    p1.bottomSheet(CorrectionState.JalteRo.INSTANCE.route, CorrectionState.JalteRo.INSTANCE.arguments) { entry ->
      jalteRo(this, entry)
    }
  }
}
