package app.coupons

import app.core.mj_2
import app.ralranor.navigation.CouponSelectedHandler
import app.ralranor.navigation.DismissAndNavigateToSettings
import app.ralranor.navigation.NavigateToDrugResult
import app.ralranor.viewmodel.RalraNorLandingViewModel
import y1.k_2

/**
 * Restart lambda that reruns CouponScreen with the same arguments when its scope is invalidated.
 */
class CouponScreenContent(val viewModel: RalraNorLandingViewModel,
                          val onBackClick: () -> Unit,
                          val onInfoClick: DismissAndNavigateToSettings,
                          val onSearchItemClick: NavigateToDrugResult,
                          val onViewCouponClick: CouponSelectedHandler,
                          val changedFlags: Int) :
        Function2<k_2, Int, Unit> {
    override fun invoke(composer: k_2, changed: Int) {
        // Bit 1 forces the restarted call to recompose rather than skip.
        val updatedFlags = mj_2.d(changedFlags or 1)
        CouponScreen(viewModel, onBackClick, onInfoClick, onSearchItemClick, onViewCouponClick, composer, updatedFlags)
    }
}
