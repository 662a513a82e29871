/*
 * Renders the OTP help destination. It reads phoneNumber and launchSource from the entry's
 * arguments and builds the view model through Hilt with a creation callback carrying both values.
 * It then passes the screen the view model, up navigation and the effect handler that posts to the
 * event bus.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.ui.OtpHelpScreen
import phoneverification.viewmodel.OtpHelpViewModel

class PhoneVerificationScreen2(
    private val navController: NavController
) {
  @Composable
operator  fun invoke(
        p1: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Missing phoneNumber or launchSource arguments throw IllegalArgumentException with these
        // messages; valueOf below throws the same type for a name the enum lacks.
        val phoneNumber = requireNotNull(entry.arguments?.getString("phoneNumber")) {
            "Expected phoneNumber. Please use Help.createRoute()."
        }
        val launchSourceKey = requireNotNull(entry.arguments?.getString("launchSource")) {
            "Pass in launch source key"
        }
        val phoneVerificationLaunchSource = requireNotNull(
            PhoneVerificationLaunchSource.valueOf(launchSourceKey)
        ) {
            "Pass in launch source"
        }

        // Keyed on both values so the same callback object is reused across recompositions; Hilt
        // calls it only when the view model is first created.
        val remember = remember(phoneVerificationLaunchSource, phoneNumber) {
          PhoneVerificationLaunch(
              phoneVerificationLaunchSource, phoneNumber
          )
        }

        val otpHelpViewModel: OtpHelpViewModel =
            hiltViewModel<OtpHelpViewModel, OtpHelpViewModel.OtpHelpViewModelFactory>(
                creationCallback = remember,
            )
        OtpHelpScreen(
            otpHelpViewModel, navController::navigateUp, PhoneVerificationStateHandler
        )
    }
}
