/*
 * Builds the phone verification help route with the phone number in the route's first argument and
 * the launch source's enum name in the second, then navigates there.
 */
package app.auth.navigation

import androidx.navigation.NavController
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.navigation.route.NavRoute

open class PhoneVerifyNavigator(private val navController: NavController) :
    (String, PhoneVerificationLaunchSource) -> Unit {
    override operator fun invoke(phoneNumber: String, launchSource: PhoneVerificationLaunchSource) {
        val verify = PhoneAuthRoute.PhoneVerificationHelp.instance
        val arguments = verify.arguments
        val route = NavRoute.Builder(verify, verify.toRouteString())
            .withArgument(arguments[0], phoneNumber)
            .withArgument(arguments[1], launchSource.name)
            .build()
        navController.navigate(route)
    }
}
