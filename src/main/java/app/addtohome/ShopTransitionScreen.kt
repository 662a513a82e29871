/*
 * Builds the shop screen from CategoriesState inside AppScaffold, with a top bar that carries
 * search. Success shows the category list with the disclaimer banner laid over it in a Box. Error
 * shows error content whose retry calls onRefresh, and every other state shows the loading
 * skeleton. ShopContent adds pull-to-refresh, which calls onReload and shows its spinner while
 * state.reloading is true. Its list state also goes to the reselect effect and to the category
 * items.
 */
package app.addtohome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.checkout.state.CategoriesState
import app.merchants.MerchantList as CategoryWithMerchants
import app.merchant.model.Merchant
import navigation.NavDestination as BottomNavItem
import app.ui.effects.ScrollToTopOnReselectEffect as ListScrollToTopOnReselect
import app.scaffold.AppScaffold
import app.ui.screen.ScreenEffect

@Composable
fun ShopTransitionScreen(
    state: CategoriesState,
    onMerchantClick: (Merchant) -> Unit,
    onCategoryViewAll: (CategoryWithMerchants) -> Unit,
    onTermsClick: () -> Unit,
    onWatchVideo: () -> Unit,
    onRefresh: () -> Unit,
    onReload: () -> Unit,
    onFAQ: () -> Unit,
    onDisclaimerClosed: () -> Unit,
    onSearch: (String) -> Unit,
    onSearchBarPositioned: (Int) -> Unit,
    title: (@Composable () -> Unit)? = null,
) {
    ScreenEffect()
    // The white background comes before statusBarsPadding, so the status-bar inset is white too.
    // The scaffold gets its own list state, separate from the one ShopContent remembers for its
    // LazyColumn.
    AppScaffold(
        modifier = Modifier
            .background(Color.White)
            .statusBarsPadding(),
        listState = rememberLazyListState(),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            ShopTopBar(
                title = title,
                state = state,
                onSearch = onSearch,
                onSearchBarPositioned = onSearchBarPositioned,
            )
        },
        snackbarHost = { SnackbarHost(it) },
    ) {
        when (state) {
            is CategoriesState.Success -> Box(modifier = Modifier.fillMaxSize()) {
                // ShopContent is a BoxScope extension, so it can only be called inside a Box such
                // as this one.
                ShopContent(
                    state = state,
                    modifier = Modifier.fillMaxSize(),
                    onMerchantClick = onMerchantClick,
                    onCategoryViewAll = onCategoryViewAll,
                    onTermsClick = onTermsClick,
                    onWatchVideo = onWatchVideo,
                    onReload = onReload,
                    onFAQ = onFAQ,
                )
                // It comes after ShopContent and carries zIndex 2, so the banner draws over the
                // list. Its visibility follows state.showSpanishDisclaimer, so closing it takes
                // effect only when a new state arrives with that flag false.
                DisclaimerBanner(visible = state.showSpanishDisclaimer, onClose = onDisclaimerClosed)
            }

            is CategoriesState.Error -> ShopErrorContent(onRetry = onRefresh)

            else -> LoadingSkeleton(modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * The opt-in is needed because the pull-refresh APIs used below are marked experimental material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BoxScope.ShopContent(
    state: CategoriesState.Success,
    modifier: Modifier,
    onMerchantClick: (Merchant) -> Unit,
    onCategoryViewAll: (CategoryWithMerchants) -> Unit,
    onTermsClick: () -> Unit,
    onWatchVideo: () -> Unit,
    onReload: () -> Unit,
    onFAQ: () -> Unit,
) {
    val listState = rememberLazyListState()
    // The indicator's spinning state follows state.reloading; onReload only starts the reload,
    // and the spinner stops when a new state arrives with reloading false.
    val pullRefreshState = rememberPullRefreshState(state.reloading, onReload)
    // Receives the same listState that the LazyColumn below uses, together with the Shop
    // destination.
    ListScrollToTopOnReselect(listState, BottomNavItem.Shop)
    LazyColumn(
        modifier = modifier.pullRefresh(pullRefreshState, enabled = true),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The items get listState as well as the callbacks, so they can read or drive the same
        // scroll position as the column.
        shopCategoryItems(
            state = state,
            onWatchVideo = onWatchVideo,
            listState = listState,
            onMerchantClick = onMerchantClick,
            onCategoryViewAll = onCategoryViewAll,
            onFAQ = onFAQ,
            onTermsClick = onTermsClick,
        )
    }
    // It is placed after the LazyColumn in the Box, so it draws above the list at top centre. Its
    // refreshing flag is state.reloading, the same value the pull-refresh state was built with.
    PullRefreshIndicator(
        state.reloading,
        pullRefreshState,
        Modifier.align(Alignment.TopCenter),
    )
}
