/*
 * Builds a callback that navigates to the generic error destination through the shared nav
 * controller.
 */
package app.phoneverification.ui

import androidx.navigation.NavHostController
import app.phone.verification.PhoneVerificationDestination

internal inline fun ShowSecondaryMessageAction(navController: NavHostController) = {
    navController.navigate(PhoneVerificationDestination.GenericErrorDestination.DESTINATION.route())
}
