package receiptui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import analytics2.AnalyticsEvent
import app.celebrations.ui.ReceiptDetailRoute
import app.di3.SupportManagerAccessor
import app.navigation.route.NavRoute
import app.offers.model.SupportTicketState
import app.pendingresult.Url
import app.receiptdetail.nav.CorrectionState
import app.toolbar.rememberTopBarState
import clubs.router.ClubsRouter
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import kotlinx.coroutines.launch
import offers.ui.ReceiptDetailContext
import phoneverification.ui.ActionReference
import phoneverification.ui.MultiActionLambda
import receiptdetail.ReceiptDetailViewModel
import receiptdetail.RejectedReceiptDetailViewModel
import receiptdetail.createSupportTicketRequest
import receiptdetail.loadOriginalReceipt
import receiptdetail.requestManualReview
import receiptdetail2.ReceiptScreen

/**
 * The receipt detail sheet's start route: the receipts' pager (ReceiptDetailRoute, one page per
 * receipt id), each page showing its [ReceiptDetailViewModel]'s state in [ReceiptScreen].
 */
@Composable
fun ReceiptRoute(
    source: Source,
    fragmentNavController: NavController,
    navController: NavHostController,
    eventIds: List<String>,
    clubsRouter: ClubsRouter?,
) {
    // The context is remembered per source and ids, so every page shares one. It records whether
    // there is more than one receipt.
    val context = remember(source, eventIds) { ReceiptDetailContext(source, eventIds.size > 1) }
    // One receipt is not paged: its page holds its own done / snap-another bar (the pager's bar is for several).
    if (eventIds.size == 1) return ReceiptPage(eventIds[0], context, fragmentNavController, navController, clubsRouter)

    // With several ids there is one page each, in the order given. An empty list takes this path
    // too.
    ReceiptDetailRoute(
        ids = eventIds,
        context = context,
        onBack = { popToScreenBeforeReceiptDetail(fragmentNavController) },
    ) { page ->
        ReceiptPage(eventIds[page], context, fragmentNavController, navController, clubsRouter)
    }
}

/**
 * Leaving the receipt flow pops the fragment stack to the nearest screen that is not receipt
 * detail (kept on the stack), or to discover when there is none.
 */
private fun popToScreenBeforeReceiptDetail(fragmentNavController: NavController) {
    // The search runs from the top of the stack, so the closest entry that is not a receipt detail
    // wins. If there is none, the target is discover.
    val target = fragmentNavController.currentBackStack.value
        .lastOrNull { it.destination.id != R.id.receiptDetailFragment }
        ?.destination?.id ?: R.id.discover_fragment
    // Passing false keeps the target on the stack and removes everything above it.
    fragmentNavController.popBackStack(target, false)
}

/**
 * The receipt's images open in the images viewer (their urls comma-separated in the route's
 * argument); a receipt without images shows the no-images sheet.
 */
private fun viewImages(navController: NavHostController, images: List<Url>) {
    // Images without a url are dropped. If none are left, the error sheet opens instead of an
    // empty viewer.
    val urls = images.mapNotNull { it.url }
    if (urls.isEmpty()) {
        navController.navigate(CorrectionState.ImagesViewerError.INSTANCE.route)
        return
    }
    val viewer = CorrectionState.ImagesViewer.INSTANCE
    // The urls travel as one comma-joined argument. Uri.encode escapes the commas, slashes and
    // other reserved characters, so the whole string stays a single route argument.
    navController.navigate(
        NavRoute.Builder(viewer, viewer.route).withArgument(viewer.arguments[0], Uri.encode(urls.joinToString(","))).build(),
    )
}

/** The review-requested sheet's route, its rejection reason filled in. */
private fun manualReviewRequestedRoute(reason: RejectedReason): String {
    val route = CorrectionState.ManualReviewRequested.INSTANCE
    // The reason goes into the route, so the sheet shows that reason's message.
    return NavRoute.Builder(route, route.route).withArgument(route.arguments[0], reason).build()
}

/**
 * One receipt: its view models (keyed by the receipt id, so each page keeps its own; the rejected
 * receipt's one fetches nothing until its screen loads it) and its screen.
 */
@Composable
private fun ReceiptPage(
    receiptId: String,
    context: ReceiptDetailContext,
    fragmentNavController: NavController,
    navController: NavHostController,
    clubsRouter: ClubsRouter?,
) {
    // Because the view model is keyed by receipt id, the factory runs only the first time a page's
    // id is seen. Later compositions get the same instance back.
    val viewModel = hiltViewModel<ReceiptDetailViewModel, ReceiptDetailViewModel.Factory>(
        key = receiptId,
        creationCallback = { factory -> factory.create(receiptId, context) },
    )
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The "rejected_" prefix keeps this key apart from the detail view model's key, which is the
    // bare id.
    val rejectedViewModel = hiltViewModel<RejectedReceiptDetailViewModel, RejectedReceiptDetailViewModel.Factory>(
        key = "rejected_$receiptId",
        creationCallback = { factory -> factory.create(receiptId) },
    )
    val rejectedState by rejectedViewModel.uiStateFlow.collectAsStateWithLifecycle()
    val rejectedEvent by rejectedViewModel.ticketEventFlow.collectAsStateWithLifecycle()
    val analytics = rememberTopBarState()
    val supportManager = SupportManagerAccessor.rememberSupportManager()
    // Taps run in the rejected view model's scope, so the requests keep going when this page
    // leaves composition.
    val rejectedScope = rejectedViewModel.viewModelScope

    // onRejectedEventComplete resets the ticket event to Idle, so an event is handled only once.
    // onContinue informs the view model before the pop leaves the flow.
    ReceiptScreen(
        state = state,
        loadRejectedReceiptUi = remember(rejectedViewModel) { ActionReference(rejectedViewModel) },
        rejectedState = rejectedState,
        rejectedEvent = rejectedEvent,
        onRejectedEventComplete = { rejectedViewModel.ticketEvents.value = SupportTicketState.Idle },
        onBack = { popToScreenBeforeReceiptDetail(fragmentNavController) },
        onClickContactSupport = { rejectedScope.launch { rejectedViewModel.createSupportTicketRequest() } },
        onClickViewOriginalReceipt = { rejectedScope.launch { rejectedViewModel.loadOriginalReceipt() } },
        onClickRequestManualReview = { reason -> rejectedScope.launch { rejectedViewModel.requestManualReview(reason) } },
        navigateToSupportDesk = { activity, request -> supportManager.generateZendeskTicket(activity, request) },
        // The original of a duplicate opens as its own receipt detail (source DUPLICATE); none
        // found shows the no-original error sheet.
        navigateToOriginalReceipt = { originalId ->
            if (originalId != null) {
                // The original opens on the fragment graph as another receipt detail entry.
                // Leaving it then pops past both receipt details, because the pop target skips
                // every receiptDetailFragment entry.
                fragmentNavController.navigate(NavGraphMainDirections.receiptDetailAction(arrayOf(originalId), Source.DUPLICATE))
            } else {
                // This opens in this sheet's own graph, over the current receipt.
                navController.navigate(CorrectionState.NoOriginalReceiptError.INSTANCE.route)
            }
        },
        // The review-requested sheet for the reason that was reviewed.
        navigateToRequestConfirmed = { reason -> navController.navigate(manualReviewRequestedRoute(reason)) },
        navigateToGenericError = { navController.navigate(CorrectionState.GenericError.INSTANCE.route) },
        onViewCounterfeitAnalytics = MultiActionLambda(1, analytics, receiptId),
        onViewOriginalReceiptAnalytics = {
            analytics.onFinished(AnalyticsEvent("receipt_details_nav", mapOf("source" to "view_original", "size" to 1)))
        },
        onViewed = { images -> viewModel.onViewed(images) },
        onViewImages = { images -> viewImages(navController, images.images) },
        onSnapAnother = { viewModel.snapAnother(fragmentNavController) },
        onRefresh = { viewModel.loadDetail() },
        // The club's call to action opens the club's page.
        onClubCta = { club -> clubsRouter?.openClub(club.clubId, club.isEnrolled, "receipt") },
        celebrationAnimation = viewModel::celebrationAnimation,
        onCelebrationEnded = viewModel::onCelebrationEnded,
        onContinue = {
            viewModel.onContinue()
            popToScreenBeforeReceiptDetail(fragmentNavController)
        },
    )
}
