/*
 * No-argument action that navigates the held controller to the generic-error destination's route
 * string, with no extra navigation options.
 */
package app.phoneverification.ui

import androidx.navigation.NavHostController
import app.phone.verification.PhoneVerificationDestination

internal class NavigateToHelpCenterAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = PhoneVerificationDestination.GenericErrorDestination.DESTINATION.toRouteString()
        )
    }
}
