package app.onboarding3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding.OnboardingStep
import app.onboarding2.renderPermissionPrompt

/**
 * Content for the notification permission destination, passing each onboarding step back to the
 * caller.
 */
internal class ComposableContent(
  private val onAction: (OnboardingStep) -> Unit,
) {
  @Composable
  operator fun invoke(
    scope: AnimatedContentScope,
    it: NavBackStackEntry,
  ) {
    // The back stack entry is ignored; the screen depends only on the action callback. The built permission prompt
    // (renderPermissionPrompt) stands for NotificationPermissionsContent (another version): finishing it is the guide-done
    // step, back presses are swallowed as that version did.
    renderPermissionPrompt(
      onNavigateNext = { onAction(OnboardingStep.GuideDoneSplashStep.INSTANCE) },
      onNavigateBack = {},
    )
  }
}
