/*
 * Registers the phone verification screens on a navigation graph: an update-number screen, a
 * nested verification graph that starts on Verify, and bottom-sheet error destinations. Every
 * error sheet here closes with navigateUp on the same controller, which returns to the screen that
 * opened it. The bottom-sheet destinations come from accompanist material navigation. That is why
 * the class opts into ExperimentalMaterialNavigationApi, and the host needs a bottom-sheet
 * navigator for these routes to show.
 */
package app.phoneverification.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import app.auth.navigation.BottomSheetContent
import app.auth.navigation.BottomSheetContent3
import app.auth.navigation.CustomErrorBottomSheetContent
import app.auth.navigation.PhoneAuthRoute
import auth.verification.PhoneInputState
import app.phone.verification.PhoneVerificationDestination

@OptIn(ExperimentalMaterialNavigationApi::class)
internal class PhoneVerificationNavigation(
    private val launchSource: PhoneVerificationLaunchSource,
    private val navController: NavHostController,
    private val onPhoneVerificationFinished: (PhoneInputState.PhoneInputRouteState) -> Unit
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            // The update screen is the only plain composable here. Its content comes from
            // ComposableRouteBuilder with the same launch source and controller.
            composable(
                route = PhoneVerificationDestination.Update.route,
                content = ComposableRouteBuilder(
                    source = launchSource,
                    navController = navController
                ),
            )

            // Verification is a nested graph: navigating to SocialVerifyGraph lands on the Verify
            // start screen, and the graph's route is the one SubmitPhoneNumberAction fills in.
            navigation(
                startDestination = PhoneVerificationDestination.Verify.base,
                route = PhoneVerificationDestination.SocialVerifyGraph.route,
                arguments = PhoneVerificationDestination.SocialVerifyGraph.arguments,
                builder = PhoneVerificationGraph(
                    launchSource = launchSource,
                    navController = navController,
                    onPhoneVerificationFinished = onPhoneVerificationFinished
                )
            )

            // Each sheet builds its content object when the entry composes and calls it with the
            // bottom sheet's column scope and the back-stack entry.
            bottomSheet(
                route = PhoneVerificationDestination.NoConnectionError.route,
            ) { entry ->
                ConnectionErrorSheetContent(
                    onDismiss = {
                        navController.navigateUp()
                    }
                )(this, entry)
            }

            // This is the same pattern as the connection-error sheet, but it is keyed on the
            // verification flow's generic error route.
            bottomSheet(
                route = PhoneVerificationDestination.GenericError.route,
            ) { entry ->
                ServerErrorSheetContent(
                    onDismiss = {
                        navController.navigateUp()
                    }
                )(this, entry)
            }

            // The phone number screen (the built one, see ComposableRouteBuilder) reports its errors on the phone-auth error
            // routes, so they are registered here as the auth graph does (AuthNavGraph).
            val navigateUp: () -> Unit = { navController.navigateUp() }
            // The three phone-auth sheets share one navigateUp lambda, which is created when the
            // graph is built.
            bottomSheet(PhoneAuthRoute.GenericErrorRoute.instance.route) { entry -> BottomSheetContent(navigateUp)(this, entry) }
            bottomSheet(PhoneAuthRoute.NoConnectionErrorRoute.instance.route) { entry -> BottomSheetContent3(navigateUp, 1)(this, entry) }
            // Only the not-allowed route declares arguments, so only its back-stack entry carries
            // values for the sheet to read.
            bottomSheet(PhoneAuthRoute.NumberNotAllowedRoute.instance.route, PhoneAuthRoute.NumberNotAllowedRoute.instance.arguments) { entry ->
                CustomErrorBottomSheetContent(navigateUp)(this, entry)
            }
        }
    }
}
