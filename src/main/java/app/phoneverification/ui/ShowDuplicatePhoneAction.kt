/*
 * Builds a callback that navigates to the duplicate-number route, with the given number built into
 * the route by buildRoute.
 */
package app.phoneverification.ui

import androidx.navigation.NavHostController
import app.phone.verification.PhoneVerificationDestination

internal inline fun ShowDuplicatePhoneAction(navController: NavHostController): (String) -> Unit = { duplicatePhoneNumber ->
    navController.navigate(PhoneVerificationDestination.DuplicateDestination.DESTINATION.buildRoute(duplicatePhoneNumber))
}
