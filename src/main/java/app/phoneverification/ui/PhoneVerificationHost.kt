/*
 * Runs the phone verification flow in its own nav host, which opens on the update-phone route with
 * its query parameters. Each destination helper registers its screen on the same controller and
 * launch source. The verification destination gets onFinish for both of its callbacks, so either
 * outcome ends the flow the same way.
 */
package app.phoneverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.rememberNavController
import app.navigation4.GlobalBottomSheetState
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import navhost.AlsatiaNavHost
import verificationgraph.connectionErrorDestination
import verificationgraph.phoneNumberConfirmationDestination
import verificationgraph.phoneNumberEntryDestination
import verificationgraph.phoneVerificationDestination
import verificationgraph.serverErrorDestination
import verificationgraph.updatePhoneNumberDestination
import app.phone.verification.PhoneVerificationDestination

@Composable
fun PhoneVerificationHost(
    state: GlobalBottomSheetState,
    source: PhoneVerificationLaunchSource?,
    onFinish: () -> Unit
) {
    // The graph is always built with the Redemption launch source; the source argument is not read.
    val launchSource = PhoneVerificationLaunchSource.Redemption
    // Remembered, so recomposition keeps the same controller and back stack.
    val navController = rememberNavController()
    // Lives as long as this composable, and is handed with state to CloseSheetAction, which
    // becomes the update screen's close callback.
    val scope = rememberCoroutineScope()
    AlsatiaNavHost(
        navController = navController,
        startDestination = PhoneVerificationDestination.UpdatePhoneDestination.routeWithQueryParams(),
        enterTransition = HostEnterTransition,
        exitTransition = HostExitTransition
    ) {
        phoneNumberEntryDestination(navController, launchSource)
        phoneVerificationDestination(navController, onFinish, onFinish, launchSource)
        phoneNumberConfirmationDestination(navController, launchSource)
        connectionErrorDestination(navController)
        serverErrorDestination(navController)
        // Unlike the other destinations, this one gets a close action tied to the outer sheet
        // state instead of onFinish.
        updatePhoneNumberDestination(navController, launchSource, CloseSheetAction(scope, state))
    }
}
