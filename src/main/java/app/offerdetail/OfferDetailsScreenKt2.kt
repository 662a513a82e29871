package app.offerdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleEventObserver
import contextutils.findActivity
import lifecycleeffects.ErrorScreenLifecycle
import loadingviews.OfferDetailsLoadingIndicator
import app.offers.detail.OfferDetailState
import app.offers.detail.OfferDetailEvent
import app.offers.FragmentNavCallback
import app.offers.SendOfferIdAction
import app.offers.SendVideoIdAction
import app.offers.NavigateToReceiptsAction
import app.offers.NavigateToProviderAction
import app.offers.NavigateToDiscoverAction
import app.offers.NavigateToReactionListAction
import app.offers.ui2.OfferBoostFunction
import app.offers.ui2.ActivityRequestFunction
import app.offers.ui2.ResetBrandSearchAction
import app.offers.ui2.OfferDataSaveFunction
import app.offers.ui2.BoostTierContent
import app.offers.ui2.OfferSelectionCallback
import app.offers.ui2.LinkOrClubClickAdapter
import app.offers.ui2.CtaClickAdapter
import app.offers.ui2.ZeroArgActionAdapter
import app.offers.ui2.LifecycleEventAdapter
import app.offers.ui2.ViewActionAdapter
import app.offers.ui2.OneArgActionAdapter

/**
 * Shows a loading indicator, an error screen or the offer content, depending on uiState. The
 * lifecycle hookup and both effects run in every state.
 */
@Composable
fun OfferDetailsScreen(

    uiState: OfferDetailState,
    isRaedViewMode: Boolean,
    supportNavigationState: OfferDetailEvent,
    isGuestUser: Boolean,
    onBackPressed: FragmentNavCallback,
    onBrandPressed: BoostTierContent,
    onRetailersPressed: SendOfferIdAction,
    onLogoPressed: OfferSelectionCallback,
    onRetry: ZeroArgActionAdapter,
    onLinkPressed: LinkOrClubClickAdapter,
    onCtaPressed: CtaClickAdapter,
    onNavigateToGalsavex: NavigateToProviderAction,
    onSupportPressed: () -> Unit,
    onVideoAdsPressed: SendVideoIdAction,
    onLifecycleChanged: LifecycleEventAdapter,
    onNavigateToReceiptSelection: NavigateToReceiptsAction,
    onNavigateToSupportTicketCreation: ResetBrandSearchAction,
    onResetSupportState: ViewActionAdapter,
    generateSupportTicket: ActivityRequestFunction,
    createClubsImpressionEvent: OneArgActionAdapter,
    createBrandImpressionEvent: OfferBoostFunction,
    onReactionIconClick: OfferDataSaveFunction,
    onReactionAvatarClick: NavigateToReactionListAction,
    onOfferReactionSnackbarClick: NavigateToDiscoverAction,
) {
    // The observer is rebuilt only when onLifecycleChanged changes, so ErrorScreenLifecycle gets
    // the same instance across recompositions.
    val lifecycleObserver = remember(onLifecycleChanged) {
        LifecycleEventObserver { _, event -> onLifecycleChanged(event) }
    }
    ErrorScreenLifecycle(onLifecycleChanged = lifecycleObserver)

    // Keyed only on isGuestUser. A new onRetry on its own does not restart this effect.
    LaunchedEffect(isGuestUser) {
        ShowRetry(isGuestUser, onRetry)
    }

    // Survives recomposition but not a configuration change. HandleSupportNavigation and the
    // Success content share this same state object.
    val showSupportModal = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val activity = context.findActivity()

    // Each new supportNavigationState cancels the previous run and starts a new one.
    LaunchedEffect(supportNavigationState) {
        HandleSupportNavigation(supportNavigationState, generateSupportTicket, activity, onNavigateToReceiptSelection, onResetSupportState, showSupportModal)
    }

    when (uiState) {
        is OfferDetailState.Loading -> {
            OfferDetailsLoadingIndicator()
        }

        is OfferDetailState.Error -> {
            ErrorScreen(uiState, onBackPressed, onRetry)
        }

        is OfferDetailState.Success -> {
            val offerDetail = uiState.offerDetailUiState
            // showSupportModal is itself remembered, so this callback is created once and stays
            // stable for OfferDetailsScreenContent.
            val onDismissSupport = remember(showSupportModal) {
                { showSupportModal.value = false }
            }
            // Reading showSupportModal.value here means toggling it recomposes this branch.
            OfferDetailsScreenContent(
                uiState = offerDetail,
                isRaedViewMode = isRaedViewMode,
                showSupportModal = showSupportModal.value,
                onDismissSupport = onDismissSupport,
                onNavigateToSupportTicketCreation = onNavigateToSupportTicketCreation,
                onBackPressed = onBackPressed,
                onBrandPressed = onBrandPressed,
                onRetailersPressed = onRetailersPressed,
                createClubsImpressionEvent = createClubsImpressionEvent,
                createBrandImpressionEvent = createBrandImpressionEvent,
                onLogoPressed = onLogoPressed,
                onLinkPressed = onLinkPressed,
                onCtaPressed = onCtaPressed,
                onNavigateToGalsavex = onNavigateToGalsavex,
                onSupportPressed = onSupportPressed,
                onVideoAdsPressed = onVideoAdsPressed,
                onReactionIconClick = onReactionIconClick,
                onReactionAvatarClick = onReactionAvatarClick,
                onOfferReactionSnackbarClick = onOfferReactionSnackbarClick
            )
        }
    }
}
