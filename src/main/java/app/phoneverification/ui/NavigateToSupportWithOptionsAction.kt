/*
 * No-argument action that navigates to the update-phone route and drops the duplicate-phone entry
 * in the same navigation.
 */
package app.phoneverification.ui

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.phone.verification.PhoneVerificationDestination

internal class NavigateToSupportWithOptionsAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        val route = PhoneVerificationDestination.UpdatePhoneDestination.DESTINATION.toRouteString()
        // popUpTo finds the entry by this route string, so it must equal the route that
        // destination was registered under.
        val duplicatePhone = PhoneVerificationDestination.DuplicateDestination.DESTINATION.toRouteString()

        // Removes the duplicate-phone screen from the back stack while navigating.
        val navOptions = navOptions {
            popUpTo(duplicatePhone) {
                // Inclusive pops the duplicate-phone entry itself, not only the entries above it.
                inclusive = true
            }
        }

        navController.navigate(
            route = route,
            navOptions = navOptions
        )
    }
}
