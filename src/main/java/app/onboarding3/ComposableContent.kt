package app.onboarding3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.OnboardingStep
import app.onboarding2.NotificationPermissionsContent

/**
 * Content for the notification permission destination, passing each onboarding step back to the
 * caller.
 */
internal class ComposableContent(
  private val onAction: (OnboardingStep) -> Unit,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
  @Composable
  public override fun invoke(
    scope: AnimatedContentScope,
    it: NavBackStackEntry,
  ) {
    // The back stack entry is ignored; the screen depends only on the action callback.
    NotificationPermissionsContent(onAction, null)
  }
}
