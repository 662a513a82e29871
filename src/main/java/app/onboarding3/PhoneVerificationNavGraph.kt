/*
 * Builds the onboarding navigation graph: a nested phone-verification graph starting at the update
 * destination, an optional notification-permissions screen, and a finished screen that ends the
 * flow. Route-state changes from phone input go through StateSideEffectHandler, and the
 * permissions screen's steps go through StateNavigationHandler; both navigate with the same
 * controller.
 */
package app.onboarding3

import android.os.Build
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.phone.verification.PhoneVerificationDestination
import app.phoneverification.ui.PhoneVerificationNavigation
import androidx.compose.runtime.LaunchedEffect
import com.lanlevan.lanlevan.onboarding.models.OnboardingRoute
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

internal class PhoneVerificationNavGraph(
  private val navController: NavHostController,
  private val launchSource: PhoneVerificationLaunchSource,
  private val onFinished: () -> Unit,
) : (NavGraphBuilder) -> Unit {
  public override fun invoke(builder: NavGraphBuilder) {
    // One handler instance is shared by the whole nested graph for this builder call.
    val stateSideEffectHandler = StateSideEffectHandler(navController)
    builder.navigation(
        startDestination = PhoneVerificationDestination.Update.route,
        route = OnboardingRoute.PhoneVerification.route,
        builder = PhoneVerificationNavigation(launchSource, navController, stateSideEffectHandler),
    )
    // The permissions route exists only on API 33 or later; on older devices navigating to it
    // would find no matching destination.
    if (Build.VERSION.SDK_INT >= 33) {
      val stateNavigationHandler = StateNavigationHandler(navController)
      builder.composable(
          route = OnboardingRoute.NotificationPermissions.route,
          content = { entry -> ComposableContent(stateNavigationHandler)(this, entry) },
      )
    }
    // The finished route is always registered, as both handlers navigate to it. Its content (the other version's onboarding
    // intro, OnboardingIntroScreens, exists nowhere) ends the flow: reaching it calls onFinished once.
    builder.composable(
        route = OnboardingRoute.Finished.route,
        content = { LaunchedEffect(Unit) { onFinished() } },
    )
  }
}
