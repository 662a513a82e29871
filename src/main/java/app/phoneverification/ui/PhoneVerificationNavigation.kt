package app.phoneverification.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import com.google.accompanist.navigation.material.bottomSheet
import verificationevents.PhoneVerificationEvent
import app.phone.verification.PhoneVerificationDestination

/**
 * Builds the verification routes as a NavGraphBuilder extension, letting callers pass an instance
 * straight to a navigation builder.
 */
internal class PhoneVerificationNavigation(
    private val launchSource: PhoneVerificationLaunchSource,
    private val navController: NavHostController,
    private val onPhoneVerificationFinished: (PhoneVerificationEvent.Finished) -> Unit
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            composable(
                route = PhoneVerificationDestination.UpdatePhoneDestination.routeWithQueryParams(),
                content = ComposableRouteBuilder(
                    launchSource = launchSource,
                    navController = navController
                ),
            )

            // Verification is a nested graph: navigating to VerifyPhoneDestination lands on
            // VerifyPhoneStartDestination, and its query-parameter route is the one
            // SubmitPhoneNumberAction fills in.
            navigation(
                startDestination = PhoneVerificationDestination.VerifyPhoneStartDestination.route,
                route = PhoneVerificationDestination.VerifyPhoneDestination.routeWithQueryParams(),
                builder = PhoneVerificationGraph(
                    launchSource = launchSource,
                    navController = navController,
                    onPhoneVerificationFinished = onPhoneVerificationFinished
                )
            )

            // Error sheets sit on the back stack, so dismissing pops back to the screen that
            // raised the error rather than closing the flow.
            bottomSheet(
                route = PhoneVerificationDestination.NoConnectionErrorDestination.routeWithQueryParams(),
                content = ConnectionErrorSheetContent(
                    dismissError = {
                        navController.navigateUp()
                    }
                )
            )

            bottomSheet(
                route = PhoneVerificationDestination.GenericErrorDestination.routeWithQueryParams(),
                content = ServerErrorSheetContent(
                    dismissError = {
                        navController.navigateUp()
                    }
                )
            )
        }
    }
}
