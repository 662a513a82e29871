/*
 * Callback that opens the phone verification help destination by its bare route string, with no
 * arguments filled in.
 */
package app.auth.navigation

import androidx.navigation.NavController

open class NavigateToSupportAction(private val navController: NavController) : () -> Unit {
    override operator fun invoke() {
        navController.navigate(PhoneAuthRoute.PhoneVerificationHelp.instance.toRouteString())
    }
}
