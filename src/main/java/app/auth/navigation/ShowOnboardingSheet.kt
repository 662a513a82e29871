/*
 * Advances the onboarding flow from the notification step through the graph view model. The nav
 * options it passes pop the notification route inclusively, so any navigation that applies them
 * removes the notification screen from the back stack and back cannot return to it.
 */
package app.auth.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.onboarding.BackupStep
import onboarding2.OnboardingNavGraphViewModel

/**
 * Advances the onboarding flow from the notification step, popping the notification route inclusively.
 */
class ShowOnboardingSheet(
  private val onFinish: () -> Unit,
  private val navController: NavController,
  private val viewModel: OnboardingNavGraphViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.onNavigateNext(
        type = BackupStep.Notification.INSTANCE,
        navController = navController,
        onFinish = onFinish,
        navOptions = NavOptions.Builder()
            .setPopUpTo(Route.NotificationRoute.toRouteString(), true)
            .build(),
    )
  }
}
