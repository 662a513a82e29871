/*
 * Wires the offer detail screen by collecting the view model's share, UI, loading,
 * fullscreen-loading and disclaimer flows as lifecycle-aware state and passing them, with
 * callbacks, to OfferDetailScreen. Each callback is either a method reference or a small adapter
 * from this package that forwards to the view model, and a kind of 0 picks the
 * OfferDetailViewModel branch. Two side effects are set up before rendering: share-state errors
 * are reported and reset, and a one-time effect receives the saved current tab and the navigator.
 */
package app.offers.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.Lifecycle
import app.di.rememberMainTabNavigator
import app.di.rememberSupportManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.MainTabNavigator
import app.offers.FragmentNavCallback
import app.offers.NavigateToBrandAction
import app.offers.NavigateToDiscoverAction
import app.offers.NavigateToProviderAction
import app.offers.NavigateToReactionListAction
import app.offers.NavigateToReceiptsAction
import app.offers.SendErrorMessageAction
import app.offers.SendOfferIdAction
import app.offers.SendVideoIdAction
import app.offers.ui.OfferDetailScreen
import app.support.zendesk.SupportManager
import app.ui.effects.StateChangeEffect
import offerdetail.OfferDetailViewModel

/**
 * Callers must pass every navigation callback; only the support manager, the tab navigator and the
 * error-message callback have defaults, and the last of these is bound to the given viewModel.
 */
@Composable
fun OffersContent(
    viewModel: OfferDetailViewModel,
    supportManager: SupportManager = rememberSupportManager(),
    navigator: MainTabNavigator = rememberMainTabNavigator(),
    onBackPressed: FragmentNavCallback,
    onRetailersPressed: SendOfferIdAction,
    onErrorMessageGiven: () -> Unit = ErrorMessageGivenAdapter(viewModel, 0),
    onVideoAdsPressed: SendVideoIdAction,
    onNavigateToGalsavex: NavigateToProviderAction,
    onNavigateToReceiptSelection: NavigateToReceiptsAction,
    onOfferReactionSnackbarClick: NavigateToDiscoverAction,
    onReactionAvatarClick: NavigateToReactionListAction,
    onNavigateToBrand: NavigateToBrandAction,
    onGenericError: SendErrorMessageAction
) {
    // Saved under the key currentTab, so the value survives configuration changes; the init
    // function runs only when nothing is restored.
    val currentTab: Int = rememberSaveable(key = "currentTab", init = androidx.window.layout.n_2(navigator, 1))

    //show the correct error message for any generic errors
    val shareState = viewModel.shareFlow.collectAsStateWithLifecycle().value
    // The handler is rebuilt on each recomposition around the latest shareState, so it always acts
    // on the value the effect sees.
    StateChangeEffect(shareState, ErrorStateHandler(shareState, onGenericError, viewModel))

    // Keyed on Unit, so the effect launches once when the composable enters composition and is not
    // restarted when currentTab or other values change.
    LaunchedEffect(Unit, CurrentTabEffect(navigator, currentTab, viewModel, null))

    //extract necessary values from viewModel
    val uiData = viewModel.uiState.collectAsStateWithLifecycle().value
    val loading = viewModel.loadingFlow.collectAsStateWithLifecycle().value
    // Read from the class rather than the viewModel instance, so every user of
    // OfferDetailViewModel sees the same value.
    val shouldShowFullscreenLoading = OfferDetailViewModel.showFullscreenLoading.collectAsStateWithLifecycle().value
    val disclaimerState = viewModel.disclaimerFlow.collectAsStateWithLifecycle().value

    //bundle function refs from viewModel
    val clubEventChannel = ClubOffersEventChannel(viewModel)
    val ctaLinkEventChannel = CtaClickAdapter(viewModel)
    // Kind 0 calls viewModel.reload().
    val onReload: () -> Unit = ZeroArgActionAdapter(viewModel, 0)
    val onResume: (Lifecycle.Event) -> Unit = LifecycleEventAdapter(viewModel)
    // Kind 0 calls viewModel.resetSupportState().
    val onResetSupportState: () -> Unit = ViewActionAdapter(viewModel, 0)
    // Kind 0 casts the argument to a String club id and returns the result of
    // createClubsImpressionEvent.
    val createClubsImpressionEvent = OneArgActionAdapter(viewModel, 0)
    val createBrandImpressionEvent = viewModel::createBrandImpressionEvent
    val generateZendeskTicket = supportManager::generateZendeskTicket
    val onNavigateToSupportTicketCreation = viewModel::onNavigateToSupportTicketCreation
    val onReactionIconClick = viewModel::onReactionIconClick
    val onBrandPressed = BrandNavigationHandler(viewModel, onNavigateToBrand)
    val onBrandTilePressed = BrandTileNavigationHandler(viewModel, onNavigateToBrand)

    // The arguments are positional, so their order must follow OfferDetailScreen's parameters;
    // onReload and onResetSupportState are both () -> Unit, so swapping them would still compile.
    OfferDetailScreen(
        uiData,
        loading,
        disclaimerState,
        shouldShowFullscreenLoading,
        onBackPressed,
        onBrandPressed,
        onRetailersPressed,
        onBrandTilePressed,
        onReload,
        clubEventChannel,
        ctaLinkEventChannel,
        onNavigateToGalsavex,
        onErrorMessageGiven,
        onVideoAdsPressed,
        onResume,
        onNavigateToReceiptSelection,
        onNavigateToSupportTicketCreation,
        onResetSupportState,
        generateZendeskTicket,
        createClubsImpressionEvent,
        createBrandImpressionEvent,
        onReactionIconClick,
        onReactionAvatarClick,
        onOfferReactionSnackbarClick
    )
}
