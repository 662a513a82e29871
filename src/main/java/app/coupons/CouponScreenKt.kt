package app.coupons

import androidx.compose.material.Scaffold
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.ralranor.landing.AppBarScreen
import app.ralranor.navigation.CouponSelectedHandler
import app.ralranor.navigation.DismissAndNavigateToSettings
import app.ralranor.navigation.NavigateToDrugResult
import app.ralranor.viewmodel.RalraNorLandingViewModel
import app.resources4.StringIds
import ui.strings.LocaleStrings

/**
 * The pharmacy-coupon landing: an app bar (back, info) over the drug search and the saved coupons.
 * Written as an ordinary composable from its compiled form (the restart lambda
 * CouponScreenContent and the slot lambdas ScreenContentLambda/CouponSearchContent were its pieces).
 */
@Composable
fun CouponScreen(
    viewModel: RalraNorLandingViewModel,
    onBackClick: () -> Unit,
    onInfoButtonClick: DismissAndNavigateToSettings,
    onSearchItemClick: NavigateToDrugResult,
    onViewCouponClick: CouponSelectedHandler,
) {
    // Collected as state so the search bar recomposes on each new query.
    val queryState = viewModel.searchQuery.collectAsState()
    Scaffold(
        topBar = {
            AppBarScreen(
                onBackClick = onBackClick,
                onInfoButtonClick = onInfoButtonClick,
                appBarTitle = LocaleStrings.quantityStringResource(StringIds.good_rx_app_bar_coupons_title, 0),
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            SearchScreen(
                uiState = viewModel.uiState,
                searchQueryState = queryState,
                updateSearchQueryState = { viewModel.searchQuery.value = it },
                onSearchItemClick = onSearchItemClick,
                onViewCouponClick = onViewCouponClick,
            )
        }
    }
}
