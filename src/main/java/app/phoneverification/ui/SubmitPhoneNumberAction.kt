package app.phoneverification.ui

import androidx.navigation.NavHostController
import routes.Destination
import app.phone.verification.PhoneVerificationDestination

internal class SubmitPhoneNumberAction(
    private val navController: NavHostController
) : (String) -> Unit {

    override fun invoke(updatedPhoneNumber: String) {
        val verifyPhone = PhoneVerificationDestination.VerifyPhoneDestination
        // The number fills the destination's first declared argument, so argumentNames order must
        // keep the phone number first.
        val destination = Destination.RouteBuilder(verifyPhone, verifyPhone.routeWithQueryParams())
            .withArgument(verifyPhone.argumentNames[0], updatedPhoneNumber)
            .build()

        navController.navigate(
            route = destination
        )
    }
}
