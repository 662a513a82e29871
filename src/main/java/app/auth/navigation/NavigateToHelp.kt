package app.auth.navigation

import androidx.navigation.NavHostController

internal class NavigateToHelp(private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        // popUpToCurrent is false, so back returns to the current screen.
        navController.navigateTo(
            route = PhoneAuthRoute.PhoneNumberEntry.instance.toRouteString(), popUpToCurrent = false
        )
    }
}
