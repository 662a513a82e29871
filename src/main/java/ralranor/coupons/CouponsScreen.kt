package ralranor.coupons

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.ralranor.landing.AppBarScreen
import app.ralranor.viewmodel.RalraNorCouponsViewModel
import app.resources4.StringIds
import ui.strings.LocaleStrings
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailMultiAction
import app.ralranor.navigation.CouponViewedHandler
import app.ralranor.navigation.LeaderboardTopRanksHeaderViewHolder
import app.ralranor.navigation.InfoButtonClickAction

@Composable
fun CouponsScreen(
    viewModel: RalraNorCouponsViewModel,
    onBackClick: RewardDetailMultiAction,
    onInfoButtonClick: InfoButtonClickAction,
    onGenerateCouponClick: CouponViewedHandler,
    onDoneClick: LeaderboardTopRanksHeaderViewHolder
) {
    // The top bar shows the coupons title with back and info actions. The content passes the
    // current view model state and routes page save clicks back to the view model.
    Scaffold(
        topBar = {
            AppBarScreen(
                title = LocaleStrings.stringResource(StringIds.good_rx_app_bar_coupons_screen_title),
                onBackClick,
                onInfoButtonClick
            )
        },
        content = {
            CouponScreen(
                viewModel.getState(),
                onDoneClick,
                onGenerateCouponClick,
                { entity -> viewModel.onPageSaveClick(entity) }
            )
        }
    )
}
