package app.phoneverification.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import auth.verification.PhoneInputState
import app.phone.verification.PhoneVerificationDestination

/**
 * Destinations inside the nested verification graph; all share one launch source and one finish
 * callback.
 */
internal class PhoneVerificationGraph(
    private val launchSource: PhoneVerificationLaunchSource,
    private val navController: NavHostController,
    private val onPhoneVerificationFinished: (PhoneInputState.PhoneInputRouteState) -> Unit
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            // The start screen reads the submitted number from the graph's arguments.
            composable(
                route = PhoneVerificationDestination.Verify.base,
            ) { entry ->
                VerifyPhoneContent(
                    launchSource = launchSource,
                    navController = navController,
                    onPhoneVerificationFinished = onPhoneVerificationFinished
                )(this, entry)
            }

            // Dropped destinations (their screens exist nowhere: VerifyPhoneSheetContent, PhoneNumberScreen with its
            // PhoneNumberViewModel, VerifyPhoneDialogContent); nothing in this graph navigates to them.
        }
    }
}
