/*
 * Content for a slot that receives padding. Unless it can skip, it reads the view model's UI state
 * and draws SearchScreen, with query edits routed through SearchQueryReference kind 0 into
 * searchQuery.
 */
package app.coupons

import androidx.compose.foundation.layout.PaddingValues
import app.ralranor.navigation.CouponSelectedHandler
import app.ralranor.navigation.NavigateToDrugResult
import app.ralranor.viewmodel.RalraNorLandingViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class CouponSearchContent(val viewModel: RalraNorLandingViewModel,
                          val queryState: State<String>,
                          val onQueryChanged: NavigateToDrugResult,
                          val onCouponClick: CouponSelectedHandler,
                          val changedFlags: Int) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // 81 is 0b1010001, so the lambda can skip only when bits 0 and 6 are clear and bit 4 is
        // set. For example, 16 skips and 17 composes.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val uiState = viewModel.getUiState()
            CouponSearchScreens.SearchScreen(
                uiState,
                queryState,
                SearchQueryReference(viewModel, 0),
                onQueryChanged,
                onCouponClick,
                composer,
                (changedFlags and 7168) or 8 or (changedFlags and 57344)
            )
        }
    }

}
