package app.auth.navigation

import androidx.navigation.NavHostController

/**
 * A no-argument action that hands SocialVerifyDestination.Screen's route to navigator.w.
 */
class NavigateToScreenAction(val navigator: NavHostController) : () -> Unit {
    override fun invoke() {
        navigator.w(SocialVerifyDestination.Screen.route())
    }
}
