/*
 * Renders the onboarding name entry destination. It obtains the view model shared across the
 * onboarding graph from this back stack entry, failing if the entry sits outside that graph. It
 * then gives NameEntryContent an OnboardingSheetAction that advances from the name step with that
 * view model and onFinish, plus plain up navigation for back.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import onboarding.screens.NameEntryContent

/**
 * Composable content of the onboarding name entry destination.
 */
class OnboardingRouteContent(
  private val onFinish: () -> Unit,
  private val navController: NavController,
) {
  @Composable
  operator fun invoke(
    p1: AnimatedContentScope,
    entry: NavBackStackEntry,
  ) {
    val backStackEntry = entry
    val viewModel = with(OnboardingViewModelProvider) {
      backStackEntry.obtainOnboardingViewModel(
          navController = navController,
      )
    }
    NameEntryContent(
        onNext = OnboardingSheetAction(
            onFinish = onFinish,
            navController = navController,
            viewModel = viewModel,
        ),
        navigateUp = NavigateUpAction(navController = navController),
    )
  }
}
