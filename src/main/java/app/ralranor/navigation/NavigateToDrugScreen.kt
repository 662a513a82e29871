/*
 * Pop-up options used by CouponViewedHandler: they clear above the coupons route and keep it.
 */
package app.ralranor.navigation

import androidx.navigation.NavOptionsBuilder

internal object NavigateToDrugScreen : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigateBuilder: NavOptionsBuilder) {
        navigateBuilder.popUpTo(RalraNorRoute.Coupons.INSTANCE.route, PopUpToNonInclusiveDosage)
    }
}
