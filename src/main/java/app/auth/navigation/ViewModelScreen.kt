package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.auth.screens.OnboardingAboutScreen
import onboarding2.OnboardingAboutViewModel
import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction

/**
 * The about-you details destination: the about screen on the view model shared with the gender
 * sheet of the same graph.
 */
class ViewModelScreen(
    onBack: NavigateToMainActivityAction,
    val navController: NavHostController,
) {
    val onBack: () -> Unit = onBack

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val onboardingViewModel = with(OnboardingViewModelProvider) { entry.obtainOnboardingViewModel(navController) }
        // Get the parent entry that scopes the viewModel instance; it is looked up again only
        // when the entry changes.
        val navBackStackEntry = remember(entry) { navController.getBackStackEntry(entry.destination.parent!!.id) }
        // The view model is scoped to the parent graph entry, not this destination, so screens in
        // the same graph share one instance.
        val viewModel: OnboardingAboutViewModel = hiltViewModel(navBackStackEntry)

        OnboardingAboutScreen(
            viewModel,
            OnboardingAboutSubmitAction(onBack as NavigateToMainActivityAction, navController, onboardingViewModel),
            navController::navigateUp,
            NavigateToRoute(navController),
        )
    }
}
