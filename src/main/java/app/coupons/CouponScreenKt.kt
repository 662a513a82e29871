package app.coupons

import app.ralranor.navigation.CouponSelectedHandler
import app.ralranor.navigation.DismissAndNavigateToSettings
import app.ralranor.navigation.NavigateToDrugResult
import app.ralranor.viewmodel.RalraNorLandingViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

fun CouponScreen(viewModel: RalraNorLandingViewModel,
                 onBackClick: () -> Unit,
                 onInfoButtonClick: DismissAndNavigateToSettings,
                 onSearchItemClick: NavigateToDrugResult,
                 onViewCouponClick: CouponSelectedHandler,
                 composer: Composer,
                 changed: Int) {
    // Opens a restart group; it is closed by b0, whose scope receives the restart lambda.
    val composer1 = composer.startRestartGroup(1630823012)

    // Collects searchQuery as Compose state so the search bar recomposes on each new query.
    val queryState = m7.b_2.c(viewModel.searchQuery, null, composer1, 8, 7)
    val composableLambda = composableLambda(composer1,
            -959394945,
            ScreenContentLambda(onBackClick, onInfoButtonClick, changed))
    val composableLambda2 = composableLambda(composer1,
            -611917594,
            CouponSearchContent(viewModel, queryState, onSearchItemClick, onViewCouponClick, changed))

    // The app bar and search content are the only slots supplied; the last three integers flag
    // which arguments are defaulted.
    r1.n6_2.b(null, null, composableLambda, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            composableLambda2, composer1, 384, 12582912, 131067)

    // b0 returns null when no restart scope is needed, in which case no restart lambda is stored.
    composer1.b0()?.d = CouponScreenContent(viewModel, onBackClick, onInfoButtonClick, onSearchItemClick, onViewCouponClick, changed)
}
