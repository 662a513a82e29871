/*
 * A no-argument action that navigates to the generic error destination by its plain route string
 * and takes no arguments.
 */
package app.phoneverification.nav

import app.navigation.NavController
import app.phone.verification.PhoneVerificationDestination

class ShowCachedNumberAltLambda(private val navigator: NavController) : Function0<Unit> {
    override fun invoke() {
        navigator.navigate(
            PhoneVerificationDestination.GenericErrorDestination.DESTINATION.toRouteString()
        )
    }
}
