package app.phoneverification.ui

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phonenumberui.PhoneNumberScreen
import com.google.accompanist.navigation.material.bottomSheet
import verificationevents.PhoneVerificationEvent
import app.phone.verification.PhoneVerificationDestination
import verificationviewmodels.PhoneNumberViewModel

/**
 * Destinations inside the nested verification graph; all share one launch source and one finish
 * callback.
 */
internal class PhoneVerificationGraph(
    private val launchSource: PhoneVerificationLaunchSource,
    private val navController: NavHostController,
    private val onPhoneVerificationFinished: (PhoneVerificationEvent.Finished) -> Unit
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            composable(
                route = PhoneVerificationDestination.VerifyPhoneStartDestination.route,
                content = VerifyPhoneContent(
                    launchSource = launchSource,
                    navController = navController,
                    onPhoneVerificationFinished = onPhoneVerificationFinished
                )
            )

            bottomSheet(
                route = PhoneVerificationDestination.VerifyPhoneSheetDestination.routeWithQueryParams(),
                content = VerifyPhoneSheetContent(
                    launchSource = launchSource,
                    navController = navController
                )
            )

            composable(
                route = PhoneVerificationDestination.PhoneNumberDestination.routeWithQueryParams()
            ) { backStackEntry ->
                val phoneNumber = requireNotNull(backStackEntry.arguments?.getString("phoneNumber")) {
                    "Expected phoneNumber. Please use Help.createRoute()."
                }
                // The assisted factory injects the launch source and number, so the view model is
                // keyed to this back-stack entry's arguments.
                val viewModel = hiltViewModel<PhoneNumberViewModel, PhoneNumberViewModel.Factory> { factory ->
                    factory.create(launchSource, phoneNumber)
                }
                // The third callback is a no-op, so that event from this screen does nothing.
                PhoneNumberScreen(viewModel, navController::navigateUp, {})
            }

            // Dialog and start screen both get the finish callback, so verification can complete
            // from either.
            dialog(
                route = PhoneVerificationDestination.VerifyPhoneDialogDestination.routeWithQueryParams(),
                content = VerifyPhoneDialogContent(
                    launchSource = launchSource,
                    navController = navController,
                    onPhoneVerificationFinished = onPhoneVerificationFinished
                )
            )
        }
    }
}
