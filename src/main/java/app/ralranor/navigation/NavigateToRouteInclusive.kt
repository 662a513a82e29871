/*
 * Pop-up options used by NavigateToCouponAction that remove the coupons entry as well.
 */
package app.ralranor.navigation

import androidx.navigation.NavOptionsBuilder

internal object NavigateToRouteInclusive : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigateBuilder: NavOptionsBuilder) {
        navigateBuilder.popUpTo(RalraNorRoute.Coupons.INSTANCE.route, PopUpToInclusive)
    }
}
