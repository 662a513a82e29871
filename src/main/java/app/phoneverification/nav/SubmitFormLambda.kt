/*
 * Disposes the optional resource, then navigates to the help destination. The stored phone number
 * is bound to that destination's first declared argument.
 */
package app.phoneverification.nav

import app.navigation.NavController
import app.navigation.route.NavRoute
import app.phone.verification.PhoneVerificationDestination
import app.ui.DisposableResource

class SubmitFormLambda(
    private val resource: DisposableResource?,
    private val navigator: NavController,
    private val phoneNumber: String,
) : Function0<Unit> {
    override fun invoke() {
        resource?.dispose()
        val dest = PhoneVerificationDestination.HelpDestination.DESTINATION
        // Indexing arguments[0] assumes the help destination declares at least one argument;
        // otherwise this throws.
        val route = NavRoute.Builder(dest, dest.toRouteString())
            .withArgument(dest.arguments[0], phoneNumber)
            .build()
        navigator.navigate(route)
    }
}
