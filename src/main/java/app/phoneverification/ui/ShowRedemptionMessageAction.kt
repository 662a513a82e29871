/*
 * Builds a callback that opens the no-connection error destination, the same route that
 * ShowCouponMessageAction opens.
 */
package app.phoneverification.ui

import androidx.navigation.NavHostController
import app.phone.verification.PhoneVerificationDestination

internal inline fun ShowRedemptionMessageAction(navController: NavHostController) = {
    navController.navigate(PhoneVerificationDestination.NoConnectionErrorDestination.DESTINATION.route())
}
