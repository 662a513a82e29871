package app.coupons

import g1.v1_2
import app.ralranor.navigation.CouponSelectedHandler
import app.ralranor.navigation.NavigateToDrugResult
import app.ralranor.viewmodel.RalraNorLandingViewModel
import y1.k_2
import y1.o3_2

/**
 * Scaffold body that draws the search screen from the view model's current UI state.
 */
class CouponSearchContent(val viewModel: RalraNorLandingViewModel,
                          val queryState: o3_2<String>,
                          val onQueryChanged: NavigateToDrugResult,
                          val onCouponClick: CouponSelectedHandler,
                          val changedFlags: Int) : Function3<v1_2, k_2, Int, Unit> {
    override fun invoke(paddingValues: v1_2, composer: k_2, changed: Int) {
        if ((changed and 81) == 16 && composer.j()) {
            composer.G()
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
