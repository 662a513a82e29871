/*
 * Lays out the coupons screen as a Scaffold: a top app bar with back and info actions, and a body
 * that draws CouponScreen inside the scaffold's content padding. State is read from the view model
 * each time the composable runs. Save clicks go back to the view model's onPageSaveClick. The
 * other callbacks are passed through unchanged.
 */
package ralranor.coupons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ralranor.landing.AppBarScreen
import app.ralranor.viewmodel.RalraNorCouponsViewModel
import app.resources4.StringIds
import ui.strings.LocaleStrings
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity

@Composable
fun CouponsScreen(
    viewModel: RalraNorCouponsViewModel,
    onBackClick: () -> Unit,
    onInfoButtonClick: () -> Unit,
    onGenerateCouponClick: (Int, RalraNorCouponPriceEntity) -> Unit,
    onDoneClick: () -> Unit
) {
    Scaffold(
        topBar = {
            AppBarScreen(
                appBarTitle = LocaleStrings.quantityStringResource(StringIds.good_rx_app_bar_coupons_screen_title),
                onBackClick = onBackClick,
                onInfoButtonClick = onInfoButtonClick,
            )
        },
        content = { padding ->
            Box(Modifier.padding(padding)) {
                // These arguments are positional, so they must stay in CouponScreen's parameter
                // order: state, done, generate coupon, save.
                CouponScreen(
                    viewModel.getState(),
                    onDoneClick,
                    onGenerateCouponClick,
                    { entity -> viewModel.onPageSaveClick(entity) }
                )
            }
        }
    )
}
