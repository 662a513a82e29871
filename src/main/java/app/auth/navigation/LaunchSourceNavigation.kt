package app.auth.navigation

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import androidx.navigation.NavHostController

/**
 * Turns a launch source into the phone verification route and navigates there with null options.
 */
class LaunchSourceNavigation(val navigator: NavHostController) : (PhoneVerificationLaunchSource) -> Unit {
    override fun invoke(launchSource: PhoneVerificationLaunchSource) {
        navigator.w(PhoneVerificationDestination.VerifyPhone.createRoute(launchSource), null)
    }
}
