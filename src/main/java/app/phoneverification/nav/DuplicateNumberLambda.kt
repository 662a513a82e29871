/*
 * Disposes the optional resource first, then builds the duplicate destination's route from the
 * received number and navigates there; a null resource only skips disposal.
 */
package app.phoneverification.nav

import app.navigation.NavController
import app.phone.verification.PhoneVerificationDestination
import app.ui.DisposableResource

class DuplicateNumberLambda(
    private val resource: DisposableResource?,
    private val navigator: NavController,
) : Function1<String, Unit> {
    override fun invoke(duplicateNumber: String) {
        resource?.dispose()
        val dest = PhoneVerificationDestination.DuplicateDestination.DESTINATION
        val route = dest.buildRoute(duplicateNumber)
        navigator.navigate(route)
    }
}
