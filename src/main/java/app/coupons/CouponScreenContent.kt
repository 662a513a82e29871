/*
 * A restart callback that runs CouponScreen again with the arguments it captured, so the composer
 * can recompose that screen by itself.
 */
package app.coupons

import app.ralranor.navigation.CouponSelectedHandler
import app.ralranor.navigation.DismissAndNavigateToSettings
import app.ralranor.navigation.NavigateToDrugResult
import app.ralranor.viewmodel.RalraNorLandingViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CouponScreenContent(val viewModel: RalraNorLandingViewModel,
                          val onBackClick: () -> Unit,
                          val onInfoClick: DismissAndNavigateToSettings,
                          val onSearchItemClick: NavigateToDrugResult,
                          val onViewCouponClick: CouponSelectedHandler,
                          val changedFlags: Int) :
        Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 before updateChangedFlags marks the call as forced even when changedFlags
        // is 0. The incoming changed argument is ignored.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        CouponScreen(viewModel, onBackClick, onInfoClick, onSearchItemClick, onViewCouponClick, composer, updatedFlags)
    }
}
