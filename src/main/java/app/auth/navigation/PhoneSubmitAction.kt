/*
 * Navigates to the phone verification graph, carrying the submitted number and launch source as
 * route arguments.
 */
package app.auth.navigation

import androidx.navigation.NavController
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.navigation.route.NavRoute
import app.phone.verification.PhoneNumber

/**
 * Navigates to the phone verification graph with the submitted number and launch source.
 */
class PhoneSubmitAction(
  private val navController: NavController,
) : (PhoneNumber, PhoneVerificationLaunchSource) -> Unit {
  override fun invoke(phoneNumber: PhoneNumber, launchSource: PhoneVerificationLaunchSource) {
    val verifyPhoneGraph = PhoneAuthRoute.VerifyPhoneGraph.instance
    // Arguments are filled by position: index 0 takes the number's digits and index 1 the enum
    // name as a plain string, so this order must match the graph's declared argument list.
    navController.navigate(
        route = NavRoute.Builder(
            route = verifyPhoneGraph,
            output = verifyPhoneGraph.toRouteString(),
        )
            .withArgument(verifyPhoneGraph.arguments[0], phoneNumber.digits())
            .withArgument(verifyPhoneGraph.arguments[1], launchSource.name)
            .build(),
    )
  }
}
