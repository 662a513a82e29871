package offers.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.di3.SupportManagerAccessor
import app.offerdetail.OfferDetailsScreen
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.offers.views.fragments.OfferDetailFragment
import navutils.navigateSafe
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.lanlevan.lanlevan.R
import kotlinx.coroutines.launch
import offerdetail.OfferDetailArgs
import offerdetail.OnCtaClickedAction
import offerdetail.OnLogoPressedAction
import offerdetail.SupportPressedAction
import offerdetail.OfferDetailViewModel

/**
 * OfferDetailFragment's content: the offer detail view model for the fragment's arguments (its
 * assisted factory through the fragment's Hilt view-model factory, as the retailers route builds
 * OfferRetailersViewModel) and app.offerdetail.OfferDetailsScreen over it. The screen's handlers
 * are the view model's members and the fragment's navigation (the handler layer the compose route
 * had in app.offers.ui2.OffersContent, with plain lambdas for its R8 callback classes).
 */
@Composable
fun OfferDetailScreenContent(fragment: OfferDetailFragment) {
    // OfferDetailFragment names its navArgs "viewModel".
    val args = fragment.viewModel
    // Scoped to the fragment, so the creation callback runs only when the view model is first
    // made; the args it read then stay.
    val viewModel = hiltViewModel<OfferDetailViewModel, OfferDetailViewModel.OfferDetailViewModelFactory>(
        viewModelStoreOwner = fragment,
        creationCallback = { factory ->
            factory.create(OfferDetailArgs(args.challengeId, args.currentIndex, args.sortMode, args.source, args.deeplink))
        },
    )
    val supportManager = SupportManagerAccessor.rememberSupportManager()
    // The handlers below capture this controller.
    val navController = fragment.findNavController()

    // Collected with the lifecycle, so updates pause while the fragment is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val loading by viewModel.loadingFlow.collectAsStateWithLifecycle()
    val supportNavigationState by viewModel.disclaimerFlow.collectAsStateWithLifecycle()
    // This flow is on the companion, so every offer detail screen shares it, not just this view
    // model.
    val shouldRetry by OfferDetailViewModel.showFullscreenLoading.collectAsStateWithLifecycle()

    // Launched handlers run in viewModelScope and are cancelled when it is cleared. navigateSafe
    // drops a tap whose action the current destination lacks. The details view is logged on every
    // resume, so returning to the screen logs it again.
    OfferDetailsScreen(
        uiState = uiState,
        isRaedViewMode = loading,
        supportNavigationState = supportNavigationState,
        isGuestUser = shouldRetry,
        onBackPressed = { navController.navigateUp() },
        onBrandPressed = { brand, _ ->
            navController.navigateSafe(NavGraphMainDirections.discoverBrandDetailAction(brand.id), null)
        },
        onLogoPressed = { clubId -> viewModel.viewModelScope.launch { viewModel.OnLogoPressedAction(clubId) } },
        onRetry = { viewModel.reload() },
        onLinkPressed = { url, source -> viewModel.openLink(url, source) },
        onCtaPressed = { link, offerId -> viewModel.viewModelScope.launch { viewModel.OnCtaClickedAction(link, offerId) } },
        onNavigateToGalsavex = { route ->
            navController.navigateSafe(NavGraphMainDirections.galsavexAction(route), null)
        },
        onSupportPressed = { viewModel.viewModelScope.launch { SupportPressedAction(viewModel)() } },
        onVideoAdsPressed = { videoId ->
            navController.navigateSafe(NavGraphMainDirections.videoAdsAction(videoId, null), null)
        },
        onLifecycleChanged = { event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.logOfferDetailsView() },
        onNavigateToReceiptSelection = { receipts ->
            navController.navigateSafe(
                NavGraphMainDirections.toHelpCenterReceiptSelectionAction(receipts, args.challengeId),
                null,
            )
        },
        onNavigateToSupportTicketCreation = { viewModel.onNavigateToSupportTicketCreation() },
        onResetSupportState = { viewModel.resetSupportState() },
        generateSupportTicket = { activity, request -> supportManager.generateZendeskTicket(activity, request) },
        // The offer's reaction list (the reaction list fragment of the main graph, offer reactions flow).
        onReactionAvatarClick = { offerId, count ->
            navController.navigate(
                R.id.reaction_list_compose_fragment,
                bundleOf("content_id" to offerId, "reaction_count" to count, "isOfferReactionsFlow" to true),
            )
        },
    )
}
