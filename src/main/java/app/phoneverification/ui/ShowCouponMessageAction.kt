/*
 * Builds a callback that navigates to the no-connection error route; the route takes no arguments.
 */
package app.phoneverification.ui

import androidx.navigation.NavHostController
import app.phone.verification.PhoneVerificationDestination

internal inline fun ShowCouponMessageAction(navController: NavHostController) = {
    navController.navigate(PhoneVerificationDestination.NoConnectionErrorDestination.DESTINATION.route())
}
