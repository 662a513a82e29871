/*
 * A no-argument action that navigates to the no-connection error destination by its plain route
 * string and disposes nothing.
 */
package app.phoneverification.nav

import app.navigation.NavController
import app.phone.verification.PhoneVerificationDestination

class ShowSupportNumberLambda(
    private val navigator: NavController
) : Function0<Unit> {
    override fun invoke() {
        navigator.navigate(
            PhoneVerificationDestination.NoConnectionErrorDestination.DESTINATION.toRouteString()
        )
    }
}
