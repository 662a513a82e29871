package app.auth.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import onboarding.screens.BackupLoginContent

/**
 * Composable content of the backup login onboarding destination.
 */
class OnboardingComposable(
  private val onFinish: () -> Unit,
  private val navController: NavController,
) {
  /**
   * Both the back handler and the content use the same graph-scoped view model.
   */
  @Composable
  operator fun invoke(
    p1: AnimatedContentScope,
    entry: NavBackStackEntry,
  ) {
    val backStackEntry = entry
    val viewModel =
        with(OnboardingViewModelProvider) {
          // Throws if this destination is not inside the onboarding graph.
          backStackEntry.obtainOnboardingViewModel(
              navController = navController,
          )
        }
    // System back is routed through the view model instead of the default pop.
    BackHandler(onBack = OnboardingBackAction(viewModel, navController))
    BackupLoginContent(
        null,
        onSubmitVerification = SubmitVerificationAction(
            viewModel = viewModel,
            navController = navController,
            onFinish = onFinish,
        ),
        onOnboardingComplete = OnboardingDismissAction(
            viewModel = viewModel,
            navController = navController,
        ),
        showMessage = ShowMessageAction(navController = navController),
        onStateSubtitleClick = OfferNavigationBar(navController = navController),
        onPhoneVerificationClick = NavigateToPhoneVerification(navController = navController),
        null,
        null,
    )
  }
}
