/*
 * Handles a tap on a price's coupon: it posts an analytics event with the pharmacy and list
 * position, starts loading that coupon in the view model's scope, and opens the generate-coupon
 * bottom sheet.
 */
package app.ralranor.navigation

import analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.ralranor.viewmodel.RalraNorCouponsViewModel
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import kotlinx.coroutines.launch
import androidx.navigation.NavController

internal class CouponViewedHandler(
    private val viewModel: RalraNorCouponsViewModel,
    private val navController: NavController,
) : Function2<Int, RalraNorCouponPriceEntity, Unit> {

    override fun invoke(position: Int, coupon: RalraNorCouponPriceEntity) {
        val properties = mapOfNotNull(
            "store_name" to coupon.pharmacy,
            "coupon_position" to position
        )
        viewModel.eventBus.post(
            AnalyticsEvent(
                name = "view_ralranor_coupon",
                properties = properties
            )
        )

        // The load is launched, not awaited, so the navigation below runs before getCoupon
        // finishes.
        viewModel.viewModelScope.launch { viewModel.getCoupon(coupon) }

        navController.navigate(RalraNorRoute.GenerateCouponBottomSheet.INSTANCE.route, NavigateToDrugScreen)
    }
}
