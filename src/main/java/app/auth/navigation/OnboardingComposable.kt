/*
 * Renders the backup login destination of the onboarding graph. It first resolves the graph-scoped
 * onboarding view model for this back stack entry, which throws if the entry is not inside the
 * onboarding graph. Then it routes system back through ViewModelActionLambda and gives each
 * BackupLoginContent callback its own navigation action. The three casts require the supplied
 * controller to be a NavHostController, otherwise they throw ClassCastException.
 */
package app.auth.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.onboarding2.BackupLoginScreens.BackupLoginContent

/**
 * Composable content of the backup login onboarding destination.
 */
class OnboardingComposable(
  private val onFinish: () -> Unit,
  private val navController: NavController,
) {
  @Composable
  operator fun invoke(
    p1: AnimatedContentScope,
    entry: NavBackStackEntry,
  ) {
    val backStackEntry = entry
    val viewModel =
        with(OnboardingViewModelProvider) {
          backStackEntry.obtainOnboardingViewModel(
              navController = navController,
          )
        }
    // System back presses are consumed here and handed to ViewModelActionLambda with the view
    // model and controller.
    BackHandler(onBack = ViewModelActionLambda(viewModel, navController))
    BackupLoginContent(
        onNavigateNext = SubmitVerificationAction(onFinish, navController, viewModel),
        onNavigateBack = OnboardingDismissAction(viewModel, navController as NavHostController),
        onNavigateToDuplicateError = ShowMessageAction(navController as NavHostController),
        onNavigateToGenericError = NavigateToSubtitleAction(navController as NavHostController),
        onNavigateToNoConnectionError = NavigateToPhoneVerification(navController),
    )
  }
}
