/*
 * Maps phone-input route states to onboarding navigation: asking for notifications opens the
 * permissions route, finishing opens the finished route, and other states do nothing.
 */
package app.onboarding3

import androidx.navigation.NavHostController
import auth.verification.PhoneInputState
import com.lanlevan.lanlevan.onboarding.models.OnboardingRoute

internal class StateSideEffectHandler(
  private val navController: NavHostController,
) : Function1<PhoneInputState.PhoneInputRouteState, Unit> {
  public override fun invoke(phoneInputRouteState: PhoneInputState.PhoneInputRouteState) {
    when (phoneInputRouteState) {
      // The permissions route is registered only on API 33+.
      PhoneInputState.PhoneInputRouteState.AskNotificationRoute ->
          navController.navigate(OnboardingRoute.NotificationPermissions.route)
      PhoneInputState.PhoneInputRouteState.FinishedRoute ->
          navController.navigate(OnboardingRoute.Finished.route)
      else -> {
      }
    }
  }
}
