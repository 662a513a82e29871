package app.receiptdetail.nav

import com.eldatra.receiptdetail.data.api.models.Source
import ea.k0_2
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import androidx.compose.material.ModalBottomSheetState
import receiptflow.ReceiptFlowDestination
import receiptflowgraph.ReceiptFlowGraph
import receiptsource.SourceTracker

class BottomSheetNavHostContent(
  private val source: Source,
  private val fragmentNavController: NavController,
  private val navController: NavHostController,
  private val entries: List<String>,
  private val sheetState: ModalBottomSheetState,
  private val sourceTracker: SourceTracker
) : (k0_2) -> Unit {
  /**
   * Registers every receipt detail destination on the host builder, each route paired with its
   * content.
   */
  override fun invoke(p1: k0_2) {
    val builder = p1

    val composableFactoryGroup = receiptComponent

    val graph = ReceiptDetailDestination.Detail
    val route = graph.route

    val composableFactory =
      ReceiptDetailEntry(
        entries,
        source,
        navController,
        fragmentNavController,
        sourceTracker
      )
    // Full screen destinations go through ga.q_2.b, and the bottom sheet destinations further down
    // go through bi.f_2.a.
    ga.q_2.b(builder, route, null, null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(1751495532, true, composableFactory), 126)
    val graph2 = ReceiptDetailDestination.ImageList
    val route2 = graph2.route
    // Image list is the only full screen route with arguments other than the correction route, so
    // its arguments must be passed here.
    navArgument@ run {
      val navArgs = graph2.arguments
      val composableFactory2 =
        ReceiptListComposable(navController)
      ga.q_2.b(
        builder,
        route2,
        navArgs,
        null,
        null,
        null,
        null,
        null,
        androidx.compose.runtime.internal.ComposableLambdaImpl(935394127, true, composableFactory2),
        124
      )
    }
    val graph3 = ReceiptDetailDestination.ImageActions
    val route3 = graph3.route
    // Image actions, error and no images are sheets with no arguments; rejected reason and
    // correction pass their own.
    bi.f_2.a(
      builder,
      route3,
      null,
      null,
      androidx.compose.runtime.internal.ComposableLambdaImpl(-2052853319, true, DiscoverViewModel(navController)),
      14
    )
    val graph4 = ReceiptDetailDestination.Error
    val route4 = graph4.route
    bi.f_2.a(
      builder,
      route4,
      null,
      null,
      androidx.compose.runtime.internal.ComposableLambdaImpl(1825106384, true, ErrorSheet(navController)),
      14
    )
    val graph5 = ReceiptDetailDestination.RejectedReason
    val route5 = graph5.route
    navArgument@ run {
      val navArgs = graph5.arguments
      val content = RejectedReasonSheet(
        navController,
        sheetState,
        source,
        fragmentNavController
      )
      // The rejected reason sheet gets the sheet state and the fragment controller so it can close
      // the sheet and leave the flow.
      bi.f_2.a(builder, route5, navArgs, null, androidx.compose.runtime.internal.ComposableLambdaImpl(-543664709, true, content), 12)
    }
    val graph6 = ReceiptDetailDestination.NoImages
    val route6 = graph6.route
    bi.f_2.a(
      builder,
      route6,
      null,
      null,
      androidx.compose.runtime.internal.ComposableLambdaImpl(303690049, true, BottomSheetComposable(navController)),
      14
    )
    val graph7 = ReceiptDetailDestination.Correction
    val route7 = graph7.route
    navArgument@ run {
      val navArgs = graph7.arguments
      val content = JalteRoEntrySheet(
        navController,
        fragmentNavController
      )
      ga.q_2.b(builder, route7, navArgs, null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(1686481038, true, content), 124)
    }
    // Back from the receipt flow graph pops the fragment stack to the nearest screen that is not
    // receipt detail.
    val onBackClick = NavBackStackLambda(fragmentNavController, 0)
    val route8 = ReceiptFlowDestination.Graph.route
    val startDestination = ReceiptFlowDestination.Start.route
    // The nested receipt flow graph opens at its start route and is registered last.
    ga.q_2.d(
      builder,
      startDestination,
      route8,
      null,
      null,
      null,
      null,
      null,
      null,
      ReceiptFlowGraph(navController, onBackClick, fragmentNavController),
      252
    )
  }
}
