package app.ralranor.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options that pop the back stack to the prices route, using the options in
 * PopUpToExclusiveRalraNor.
 */
internal object NavigateToDosageScreen : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigateBuilder: NavOptionsBuilder) {
        navigateBuilder.popUpTo(RalraNorRoute.Coupons.INSTANCE.route, PopUpToExclusiveRalraNor)
    }
}
