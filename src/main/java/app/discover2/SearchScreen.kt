package app.discover2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.celebrations.ui.DiscoverNavigationAction
import app.counter.MultiActionLambda
import app.discover.carousel.shelfScaffold
import app.nav.graph.DeeplinkEventHandler
import app.nav.graph.DeeplinkOrFallbackHandler
import app.nav.graph.NavigateToDiscoverLambda
import app.nav.graph.NavigateToHomeAction
import app.nav.graph.NavigateToOffersAction
import app.nav.graph.NavigateToSearchAction
import app.nav.graph.SearchPlaceholderHandler
import app.nav.graph.SectionNavAction
import app.offers2.Navigation
import app.offers2.OfferAggregationResultWithSlotsMeta
import app.pendingresult.NavTab
import app.screen.ScreenEffects
import app.screen.SearchLoadingIndicator
import app.search.ViewModelFunctionRef
import app.ui.effects.ListScrollToTopOnReselect
import discover.viewmodels.DiscoverViewModel
import discover.ui.DiscoverSelectHandler
import discover.ui.NavigateToAbandonAction
import discover.ui.NavigateToClubsLandingAction
import discover.ui.NavigateToOfferAction
import discover.ui.NavigateToPairAction
import discover.ui.NavigateToProductAction

@Composable
public fun SearchContent(
    expanded: Boolean,
    onSearch: SearchPlaceholderHandler,
    onSearchBarPositioned: MultiActionLambda,
    deeplink: DeeplinkOrFallbackHandler,
    navigateToOfferList: SectionNavAction,
    navigateToOfferDetails: NavigateToProductAction,
    navigateToMelleRex: NavigateToHomeAction,
    navigateToBrandDetails: DiscoverSelectHandler,
    navigateToRetailerDetails: DeeplinkEventHandler,
    navigateToRetailerList: NavigateToOffersAction,
    navigateToClubLanding: NavigateToOfferAction,
    navigateToZalreNex: NavigateToClubsLandingAction,
    navigateToOffersDemographicsPrompt: NavigateToSearchAction,
    navigateToAbandonFlow: NavigateToAbandonAction,
    navigateToCollectionDetails: NavigateToPairAction,
    navigateToVideoAds: ViewModelFunctionRef,
    navigateToFetchPlay: DiscoverNavigationAction,
    navigateToMerchantDetails: NavigateToDiscoverLambda
) {
    val viewModel: DiscoverViewModel = hiltViewModel()
    val shelfData: OfferAggregationResultWithSlotsMeta? by viewModel.combinedShelfFlow.collectAsStateWithLifecycle()
    // The State object is kept, not only its delegated value, because RouteStateObserver needs the
    // State itself.
    val navigationState = viewModel.offerReactionFlow.collectAsStateWithLifecycle()
    val navigation: Navigation? by navigationState
    val sectionEvents by viewModel.sectionEvents.collectAsStateWithLifecycle()
    // Remembered here rather than inside the scaffold so the scroll-to-top effect and the list use
    // one state.
    val lazyListState: LazyListState = rememberLazyListState()
    // refresh is true only while navigation is RefreshItemFetch, so the pull-refresh indicator
    // follows the navigation flow rather than shelf loading.
    shelfScaffold(
        shelfData = shelfData,
        currentTabEvent = sectionEvents,
        listState = lazyListState,
        refresh = navigation is Navigation.RefreshItemFetch,
        onRefresh = { _ -> viewModel.refresh() },
        onOfferInteraction = { offer -> viewModel.onOfferInteraction(offer) },
        onEvent = onSearchBarPositioned
    )
    ScreenEffects()
    SearchLoadingIndicator(
        refreshEffect = ResumeRefreshObserver(viewModel)
    )
    // Shares lazyListState with the scaffold so reselecting the Discover tab scrolls this same
    // list to the top.
    ListScrollToTopOnReselect(
        listState = lazyListState,
        currentTab = NavTab.Discover
    )
    // Keyed on navigation, so a navigation call fires only when the emitted value changes, not on
    // every recomposition; re-emitting an equal value dispatches nothing.
    DisposableEffect(navigation) {
        // Copied into a local so the smart cast in the when holds; a delegated property cannot be
        // smart-cast.
        val currentNav = navigation
        // Only Destination values navigate; other Navigation values such as RefreshItemFetch fall
        // through without a navigation call.
        if (currentNav is Navigation.Destination) {
            when (currentNav) {
                is Navigation.Destination.Deeplink -> deeplink.invoke(currentNav.url)
                is Navigation.Destination.ToOfferDetails -> navigateToOfferDetails.invoke(
                    currentNav.offerId
                )

                is Navigation.Destination.ToOfferList -> navigateToOfferList.invoke(currentNav.section)
                is Navigation.Destination.ToRetailerDetails -> navigateToRetailerDetails.invoke(
                    currentNav
                )
                is Navigation.Destination.ToRetailerList -> navigateToRetailerList.invoke()
                is Navigation.Destination.ToBrandDetails -> navigateToBrandDetails.invoke(currentNav.brandId)
                is Navigation.Destination.ToMelleRex -> navigateToMelleRex.invoke()
                is Navigation.Destination.ToClubLanding -> navigateToClubLanding.invoke(currentNav.clubId)
                is Navigation.Destination.ToZalreNex -> navigateToZalreNex.invoke(currentNav.clubId)

                is Navigation.Destination.Flow.AbandonFlow -> navigateToAbandonFlow.invoke()
                is Navigation.Destination.Flow.OfferDemographics -> navigateToOffersDemographicsPrompt.invoke()

                is Navigation.Destination.ToCollectionDetails -> navigateToCollectionDetails.invoke(currentNav.collectionId)
                is Navigation.Destination.ToBrandSearch -> onSearch.invoke(currentNav.placeholder)
                is Navigation.Destination.ToMerchantDetails -> navigateToMerchantDetails.invoke(currentNav.merchantId)
                is Navigation.Destination.ToVideoAds -> navigateToVideoAds.invoke(
                    currentNav.videoId,
                    currentNav.mediaId
                )

                is Navigation.Destination.ToFetchPlay -> navigateToFetchPlay.invoke()

            }
        }
        // Returned as the effect's disposal, so it runs when navigation changes or the screen
        // leaves composition, after the navigation call above.
        RouteStateObserver(
            viewModel = viewModel,
            navigationState = navigationState
        )
    }
    // Restarts whenever expanded flips, cancelling any snackbar work still running for the
    // previous value.
    LaunchedEffect(
        key1 = expanded
    ) {
        DiscoverSnackbarCoroutine(
            viewModel = viewModel,
            success = expanded
        )
    }
}
