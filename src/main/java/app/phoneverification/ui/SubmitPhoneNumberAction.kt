package app.phoneverification.ui

import androidx.navigation.NavHostController
import app.navigation.route.NavRoute
import app.phone.verification.PhoneVerificationDestination

internal class SubmitPhoneNumberAction(
    private val navController: NavHostController
) : (String) -> Unit {

    override fun invoke(updatedPhoneNumber: String) {
        val verifyPhone = PhoneVerificationDestination.SocialVerifyGraph
        // The number fills the destination's first declared argument, so argumentNames order must
        // keep the phone number first (the verify graph's submittedPhoneNumber).
        val destination = NavRoute.Builder(verifyPhone, verifyPhone.route)
            .withArgument(verifyPhone.arguments[0], updatedPhoneNumber)
            .build()

        navController.navigate(
            route = destination
        )
    }
}
