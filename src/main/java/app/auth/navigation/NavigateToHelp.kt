package app.auth.navigation

import androidx.navigation.NavHostController

internal class NavigateToHelp(private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        // The current screen is not popped, so back returns to it.
        navController.navigate(PhoneAuthRoute.PhoneNumberEntry.instance.toRouteString())
    }
}
