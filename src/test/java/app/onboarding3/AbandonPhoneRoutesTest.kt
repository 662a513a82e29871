package app.onboarding3

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.createGraph
import org.robolectric.RuntimeEnvironment
import app.phone.verification.PhoneVerificationDestination
import app.phoneverification.ui.SubmitPhoneNumberAction
import auth.verification.PhoneInputState
import com.lanlevan.lanlevan.onboarding.models.OnboardingRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The abandoned-onboarding phone flow: a submitted number reaches the code step as its argument, and the verified states lead to the
 * notification prompt or to the finished step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the routes alone, without the app's start
class AbandonPhoneRoutesTest {

    @Test
    fun theNumberReachesTheCodeStepAndVerifiedStatesLeadOn() {
        // A ComposeNavigator is needed for composable destinations. The ViewModelStore must be set
        // before the graph, since NavController refuses it once the back stack is filled.
        val navController = NavHostController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.setViewModelStore(ViewModelStore())
        val verifyGraph = PhoneVerificationDestination.SocialVerifyGraph
        navController.graph = navController.createGraph(startDestination = PhoneVerificationDestination.Update.route) {
            composable(PhoneVerificationDestination.Update.route) {}
            // The number argument belongs to the nested graph's route. Navigating there lands on
            // its start destination, with the argument.
            navigation(startDestination = PhoneVerificationDestination.Verify.base, route = verifyGraph.route, arguments = verifyGraph.arguments) {
                composable(PhoneVerificationDestination.Verify.base) {}
            }
            composable(OnboardingRoute.NotificationPermissions.route) {}
            composable(OnboardingRoute.Finished.route) {}
        }

        // Submitting navigates into the verify graph, passing the number as submittedPhoneNumber.
        SubmitPhoneNumberAction(navController)("5550100000")
        assertEquals(PhoneVerificationDestination.Verify.base, navController.currentDestination?.route)
        assertEquals("5550100000", navController.currentBackStackEntry?.arguments?.getString("submittedPhoneNumber"))

        // Each verified route state navigates to its own destination.
        val onVerified = StateSideEffectHandler(navController)
        onVerified(PhoneInputState.PhoneInputRouteState.AskNotificationRoute)
        assertEquals(OnboardingRoute.NotificationPermissions.route, navController.currentDestination?.route)
        onVerified(PhoneInputState.PhoneInputRouteState.FinishedRoute)
        assertEquals(OnboardingRoute.Finished.route, navController.currentDestination?.route)
    }
}
