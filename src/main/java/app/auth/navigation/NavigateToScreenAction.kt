package app.auth.navigation

import ea.m0_2

/**
 * Pushes the social verify screen route with no extra options.
 */
class NavigateToScreenAction(val navigator: m0_2) : () -> Unit {
    override fun invoke() {
        navigator.w(SocialVerifyDestination.Screen.route())
    }
}
