/*
 * Navigates to the verify-phone destination, binding the received phone number to the
 * destination's first declared argument.
 */
package app.phoneverification.nav

import app.navigation.NavController
import app.phone.verification.PhoneVerificationDestination
import app.navigation.route.NavRoute

class SubmitPhoneNumberLambda(
    private val navigator: NavController
) : Function1<String, Unit> {
    override fun invoke(phoneNumber: String) {
        val dest = PhoneVerificationDestination.VerifyPhoneDestination.DESTINATION
        // Indexing arguments[0] assumes the destination declares at least one argument; otherwise
        // this throws.
        val route = NavRoute.Builder(dest, dest.toRouteString())
            .withArgument(dest.arguments[0], phoneNumber)
            .build()
        navigator.navigate(route)
    }
}
