/*
 * Hosts the Discover screen for search: it gets a DiscoverViewModel2 through Hilt, collects the
 * view model's screen, shelf, retailer-details and moved-to-for-you flows as lifecycle-aware
 * state, and passes them to DiscoverScreen. Taps that leave the screen are built into
 * Navigation.Destination values and sent through one local navigate lambda, whose when hands each
 * destination to one of the caller's handlers. Most other callbacks go straight to view model
 * methods. Two effects react to state changes: one turns a retailer-details value into a
 * retailer-details navigation, and the other reports the moved-to-for-you value to experiment
 * tracking.
 */
package app.discover2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.flags5.LidarDiscoverShelfFlag
import app.flow.state.RetailerDetailsState
import app.nav.graph.DeeplinkEventHandler
import app.nav.graph.DeeplinkOrFallbackHandler
import app.nav.graph.NavigateToDiscoverLambda
import app.nav.graph.NavigateToHomeAction
import app.nav.graph.NavigateToOffersAction
import app.nav.graph.NavigateToSearchAction
import app.nav.graph.SearchPlaceholderHandler
import app.nav.graph.SectionNavAction
import app.offers2.Navigation
import app.rewards.detail2.DiscoverScreen
import discover.viewmodels.DiscoverViewModel2
import effects.LifecycleEffect
import effects.OnStateChangedEffect

// Written against the existing Discover view model and screen: the other version read a view model
// (discover.viewmodels.DiscoverViewModel) through members no version has (combinedShelfFlow, offerReactionFlow,
// sectionEvents, refreshPopUpState, shelfStateHolder, ...) and drew a shelfScaffold that exists nowhere. The screen is
// now DiscoverScreen over DiscoverViewModel2 (as OffersScreen draws it); its taps become the same Navigation
// destinations, dispatched to the handlers by the `when` below. The handler types that exist nowhere
// (MultiActionLambda, NavigateToProductAction, DiscoverSelectHandler, NavigateToOfferAction, NavigateToClubsLandingAction,
// NavigateToAbandonAction, NavigateToPairAction, DiscoverNavigationAction) are the callers' function types;
// navigateToVideoAds is the caller's (String, String) callback (ViewModelFunctionRef is the fragment's, another one).
// Dropped (no counterpart): ScreenEffects, SearchLoadingIndicator + ResumeRefreshObserver (the lifecycle observer
// refreshes), ListScrollToTopOnReselect (DiscoverScreen scrolls to top on reselect), RouteStateObserver,
// DiscoverSnackbarCoroutine (the view model shows the success snackbar when created with `expanded`).
@Composable
public fun SearchContent(
    expanded: Boolean,
    onSearch: SearchPlaceholderHandler,
    onSearchBarPositioned: (Offset) -> Unit,
    deeplink: DeeplinkOrFallbackHandler,
    navigateToOfferList: SectionNavAction,
    navigateToOfferDetails: (String) -> Unit,
    navigateToMelleRex: NavigateToHomeAction,
    navigateToBrandDetails: (String) -> Unit,
    navigateToRetailerDetails: DeeplinkEventHandler,
    navigateToRetailerList: NavigateToOffersAction,
    navigateToClubLanding: (String) -> Unit,
    navigateToZalreNex: (String) -> Unit,
    navigateToOffersDemographicsPrompt: NavigateToSearchAction,
    navigateToAbandonFlow: () -> Unit,
    navigateToCollectionDetails: (String) -> Unit,
    navigateToVideoAds: (String, String) -> Unit,
    navigateToFetchPlay: () -> Unit,
    navigateToMerchantDetails: NavigateToDiscoverLambda
) {
    // Assisted creation: Hilt calls the factory only when no DiscoverViewModel2 exists yet for the
    // current ViewModelStoreOwner, so expanded is read once, and a later recomposition with a
    // different expanded keeps the existing instance. The first create argument is always false
    // here.
    val viewModel = hiltViewModel<DiscoverViewModel2, DiscoverViewModel2.Factory>(
        creationCallback = { factory -> factory.create(false, expanded) },
    )
    // Keyed on viewModel, so the same DiscoverLifecycleObserver is reused across recompositions
    // and a new one is built only if the view model instance changes.
    LifecycleEffect(onEvent = remember(viewModel) { DiscoverLifecycleObserver(viewModel) })
    // These states are collected only while the lifecycle is at least STARTED. Their .value is
    // read in the DiscoverScreen call below, so each new emission recomposes this function.
    val screenState = viewModel.screenState.collectAsStateWithLifecycle()
    val shelfState = viewModel.shelfState.collectAsStateWithLifecycle()

    // Only Destination values navigate; each goes to its handler.
    val navigate: (Navigation.Destination) -> Unit = { currentNav ->
        when (currentNav) {
            is Navigation.Destination.Deeplink -> deeplink.invoke(currentNav.url)
            is Navigation.Destination.ToOfferDetails -> navigateToOfferDetails.invoke(
                currentNav.id
            )

            is Navigation.Destination.ToOfferList -> navigateToOfferList.invoke(currentNav.section)
            is Navigation.Destination.ToRetailerDetails -> navigateToRetailerDetails.invoke(
                currentNav
            )
            is Navigation.Destination.ToRetailerList -> navigateToRetailerList.invoke()
            is Navigation.Destination.ToBrandDetails -> navigateToBrandDetails.invoke(currentNav.id)
            is Navigation.Destination.ToMelleRex -> navigateToMelleRex.invoke()
            is Navigation.Destination.ToClubLanding -> navigateToClubLanding.invoke(currentNav.id)
            is Navigation.Destination.ToZalreNex -> navigateToZalreNex.invoke(currentNav.id)

            is Navigation.Destination.Flow.AbandonFlow -> navigateToAbandonFlow.invoke()
            is Navigation.Destination.Flow.OfferDemographics -> navigateToOffersDemographicsPrompt.invoke()

            is Navigation.Destination.ToCollectionDetails -> navigateToCollectionDetails.invoke(currentNav.id)
            is Navigation.Destination.ToBrandSearch -> onSearch.invoke(currentNav.placeholder)
            is Navigation.Destination.ToMerchantDetails -> navigateToMerchantDetails.invoke(currentNav.id)
            is Navigation.Destination.ToVideoAds -> navigateToVideoAds.invoke(
                currentNav.videoId,
                currentNav.mediaId
            )

            is Navigation.Destination.ToFetchPlay -> navigateToFetchPlay.invoke()
        }
    }

    // A retailer's details open once, then the state is reset (as on the offers screen).
    val retailerDetailsState = viewModel.retailerDetailsState.collectAsStateWithLifecycle().value
    // Runs again whenever retailerDetailsState changes. The updater gets the state, the view model
    // and a callback that copies id, name, url and location into a ToRetailerDetails destination,
    // so the caller's navigateToRetailerDetails receives the whole destination object rather than
    // an id alone.
    OnStateChangedEffect(retailerDetailsState) {
        SelectedItemStateUpdater(retailerDetailsState, { details ->
            navigate(Navigation.Destination.ToRetailerDetails(details.id, details.name, details.url, details.location))
        }, viewModel).invoke()
    }
    // Read as a plain value so that it can key the LaunchedEffect below.
    val movedToForYou = viewModel.movedToForYou.collectAsStateWithLifecycle().value
    // The effect runs on first composition and restarts only when movedToForYou changes, so
    // tracking happens once per distinct value rather than on every recomposition. For example,
    // false then true gives two calls.
    LaunchedEffect(movedToForYou) {
        viewModel.trackExperiment("user_in_category_experiment_moved_to_for_you", movedToForYou)
    }
    // Taps that leave the screen build a Navigation.Destination and go through navigate, and the
    // rest are view model method references. onError, onRefresh and onDiscoverEventComplete all
    // call refresh, and both brand and offer category clicks call toggleOfferCategory. The search
    // bar reports only a vertical position, so x is always zero: y = 120f becomes Offset(0f,
    // 120f). A TorraRix item tap ignores its second and third arguments and does nothing when
    // deepLinkUrl is null. Boost and club taps report the click to the view model before
    // navigating.
    DiscoverScreen(
        state = screenState.value,
        lidarState = shelfState.value,
        onError = viewModel::refresh,
        onRefresh = viewModel::refresh,
        onDiscoverEventComplete = viewModel::refresh,
        onSearch = { placeholder -> navigate(Navigation.Destination.ToBrandSearch(placeholder)) },
        onSearchBarPositioned = { y -> onSearchBarPositioned(Offset(0f, y)) },
        onClickTorraRixItem = { item, _, _ -> item.deepLinkUrl?.let { navigate(Navigation.Destination.Deeplink(it)) } },
        onClickOffer = { offerId -> navigate(Navigation.Destination.ToOfferDetails(offerId)) },
        onReactionIconClick = viewModel::onReactionIconClick,
        // No handler for the likes here (the caller passes none): the tap is tracked.
        onReactionAvatarClick = viewModel::onReactionIconClick,
        onClickBrand = { brandId -> navigate(Navigation.Destination.ToBrandDetails(brandId)) },
        onClickBoost = { boostId ->
            viewModel.onBoostClick(boostId)
            navigate(Navigation.Destination.ToMelleRex)
        },
        onClickClub = { clubId ->
            viewModel.onClubClick(clubId)
            navigate(Navigation.Destination.ToClubLanding(clubId))
        },
        onClickCollection = { collectionId -> navigate(Navigation.Destination.ToCollectionDetails(collectionId)) },
        onToggleBoostHeader = viewModel::onToggleBoostHeader,
        onUpdateBoostExpandedState = viewModel::updateBoostExpandedState,
        onTabClick = viewModel::onTabClick,
        onBrandCategoryClick = viewModel::toggleOfferCategory,
        onOfferCategoryClick = viewModel::toggleOfferCategory,
        onUpdateOffersDisplayMode = viewModel::updateOffersDisplayMode,
        onUpdateBrandsDisplayMode = viewModel::updateBrandsDisplayMode,
        onUpdateBoostsDisplayMode = viewModel::updateBoostsDisplayMode,
        onUserSwipeTorraRixItem = { viewModel.onUserInteraction() },
        navigateAbandonFlow = { navigate(Navigation.Destination.Flow.AbandonFlow) },
        generateBrandImpression = viewModel::generateBrandImpression,
        generateBrandClickEvent = viewModel::generateBrandClickEvent,
        generateOfferPreviewClickEvent = viewModel::generateOfferPreviewClickEvent,
        generateBrandPreviewImpression = viewModel::generateBrandPreviewImpression,
        generateBrandCardOfferPreviewImpression = viewModel::generateBrandCardOfferPreviewImpression,
        generateBrandCategoryClickEvent = viewModel::generateBrandCategoryClickEvent,
        generateOfferAccordionOfferPreviewImpression = viewModel::generateOfferAccordionOfferPreviewImpression,
        generateOfferCategoryClickEvent = viewModel::generateOfferCategoryClickEvent,
        navigateOffersDemographicsPrompt = { navigate(Navigation.Destination.Flow.OfferDemographics) },
        onResetSnackbarState = viewModel::resetSnackbarState,
        onUserInteraction = viewModel::onUserInteraction,
        boostVisited = viewModel::onBoostVisited,
        onRetailerEntryPointViewed = { NavigateOnLaunchAction(viewModel, viewModel.analytics) },
        onRetailerEntryPointClicked = if (!viewModel.isEnabled(LidarDiscoverShelfFlag.INSTANCE)) {
            { navigate(Navigation.Destination.ToRetailerList) }
        } else {
            // When LidarDiscoverShelfFlag is enabled, the entry-point click handler is null;
            // otherwise the tap opens the retailer list. The flag is read on every composition.
            // navigateToRetailerList below navigates no matter what the flag says. Retailer detail
            // taps go to showRetailerDetails, because ToRetailerDetails is built only in the
            // retailerDetailsState effect above.
            null
        },
        navigateToRetailerList = { navigate(Navigation.Destination.ToRetailerList) },
        navigateToRetailerDetails = viewModel::showRetailerDetails,
    )
}
