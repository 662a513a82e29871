/*
 * Composable route for the shop entry screen. It connects FetchShopViewModel to navigation
 * callbacks and to FetchShopTransitionScreen. One-shot ScreenEvent values from
 * categoriesWithMerchantsFlow are dispatched to the matching navigator and then reset to Init.
 * uiState feeds the rendered screen. A resume observer and a one-time launch of
 * BrandDetailFetchBlock run alongside.
 */
package fetchshop.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.addtohome.ShopTransitionScreen as FetchShopTransitionScreen
import app.analytics.shop.ShopEntryViewedEvent
import app.checkout.state.CategoriesState as FetchShopUiState
import app.checkout.state.ScreenEvent
import app.configure.MultiActionLambda
import app.fetchshop.transition.FetchShopViewModel
import app.main.handlers.ReceiverDelegate
import app.navigation.graph.CategoryNavigator
import app.navigation.graph.LandingNavigator
import app.navigation.graph.MerchantLandingNavigator
import app.navigation.graph.MerchantSearchNavigator
import app.navigation.graph.OpenSearchNavigator
import app.navigation.graph.OpenSearchShortcut
import app.navigation.graph.SearchBarPositionUpdater
import app.navigation.graph.SearchPlaceholderChangeHandler
import app.navigation.graph.UrlNavigator
import app.onboarding2.FormattedSubtitleRef
import app.referral.ui.ReloadActionRef
import app.referral.ui.ScreenActionRef
import app.shop.actions.DefaultAction
import pz.SearchLoadingIndicator
import phoneverification.ui.ClickActionLambda
import rewards.errorview.displayErrorState

@Composable
fun renderFetchShopRoute(
    initialCategoryId: String?,
    viewModel: FetchShopViewModel = hiltViewModel(),
    onDirectToMerchant: LandingNavigator,
    onTransitionToMerchant: MerchantLandingNavigator,
    onCategoryViewAll: CategoryNavigator,
    onPostConfirmation: MerchantSearchNavigator,
    onFirstTimeUser: OpenSearchNavigator,
    onTermsClicked: UrlNavigator,
    onWatchVideo: OpenSearchShortcut,
    onFAQ: MultiActionLambda,
    onDeeplink: (String) -> Unit,
    onSearchBarPositioned: SearchBarPositionUpdater,
    onSearch: SearchPlaceholderChangeHandler,
) {
    // Collected with the owner's lifecycle, so values are gathered only while the lifecycle is at
    // least STARTED.
    val fetchShopEvent: ScreenEvent by viewModel.categoriesWithMerchantsFlow.collectAsStateWithLifecycle()

    // A fresh FetchOnResumeObserver is built on each recomposition and handed to
    // SearchLoadingIndicator.
    SearchLoadingIndicator(
        lifecycleObserver = FetchOnResumeObserver(
            viewModel = viewModel,
        )
    )

    // The Unit key runs this block once when the route enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        BrandDetailFetchBlock(
            viewModel = viewModel,
        )
    }

    // The key is Unit, and initialCategoryId is passed as launchSource.
    displayErrorState(
        event = ShopEntryViewedEvent(
            launchSource = initialCategoryId,
        ),
        key = Unit,
    )

    // Keyed on the event itself, so each distinct event value restarts this block. Because
    // fetchShopEvent is a delegated property, Kotlin cannot smart-cast it, which is why each
    // branch below casts explicitly.
    LaunchedEffect(fetchShopEvent) {
        when (fetchShopEvent) {
            ScreenEvent.Init -> Unit
            ScreenEvent.OnHeader -> TODO()
            is ScreenEvent.OnDirectToMerchant -> {
                // Example: OnDirectToMerchant carrying a merchantId calls onDirectToMerchant with
                // that merchantId. The reset below then sets the value to Init.
                onDirectToMerchant((fetchShopEvent as ScreenEvent.OnDirectToMerchant).merchantId)
            }

            is ScreenEvent.OnTransitionToMerchant -> onTransitionToMerchant((fetchShopEvent as ScreenEvent.OnTransitionToMerchant).merchantId)
            is ScreenEvent.OnShowPostConfirmation -> onPostConfirmation((fetchShopEvent as ScreenEvent.OnShowPostConfirmation).merchantId)
            is ScreenEvent.OnCategoryViewAll -> onCategoryViewAll((fetchShopEvent as ScreenEvent.OnCategoryViewAll).categoryId)
            // OnFirstTimeUser carries no data, so the navigator is called with no arguments.
            ScreenEvent.OnFirstTimeUser -> onFirstTimeUser()
            is ScreenEvent.OnFAQ -> onFAQ((fetchShopEvent as ScreenEvent.OnFAQ).deeplink)
            is ScreenEvent.OnDeeplink -> onDeeplink((fetchShopEvent as ScreenEvent.OnDeeplink).deeplink)
            is ScreenEvent.OnSearch -> onSearch((fetchShopEvent as ScreenEvent.OnSearch).placeholder)
        }
        // Writing Init marks the event as consumed, so it is not dispatched again. That write
        // restarts this effect with Init, which matches the no-op branch and skips the reset, so
        // the loop stops.
        if (fetchShopEvent != ScreenEvent.Init) {
            viewModel.categoriesWithMerchants.value = ScreenEvent.Init
        }
    }

    // Separate from the event flow: this value only drives what is drawn.
    val fetchShopState: FetchShopUiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Arguments are positional, so their order must match FetchShopTransitionScreen's parameters.
    // Several are adapter objects wrapping the same viewModel, and the last argument is null.
    FetchShopTransitionScreen(
        fetchShopState,
        FormattedSubtitleRef(viewModel),
        viewModel::onCategoryViewAll,
        onTermsClicked,
        onWatchVideo,
        ClickActionLambda(1, viewModel),
        DefaultAction(viewModel),
        ScreenActionRef(2, viewModel),
        ReloadActionRef(2, viewModel),
        ReceiverDelegate(viewModel, 1),
        onSearchBarPositioned,
        null
    )
}
