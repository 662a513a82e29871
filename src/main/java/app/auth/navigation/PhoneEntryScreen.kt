/*
 * Composable content for the notification-permission step registered under NotificationRoute. It
 * gets the onboarding view model for its back stack entry and renders the permission prompt, with
 * Back wired to navigateUp.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.onboarding2.renderPermissionPrompt
import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction

class PhoneEntryScreen(
    navigateToMain: NavigateToMainActivityAction,
    @JvmField val navController: NavHostController,
) {
    @JvmField
    val onNavigateToMain: Function0<Unit> = navigateToMain

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // obtainOnboardingViewModel is an extension on NavBackStackEntry declared inside
        // OnboardingViewModelProvider, so with() brings it into scope.
        val viewModel = with(OnboardingViewModelProvider) { entry.obtainOnboardingViewModel(navController) }
        // Next leaves the notification step (popping its route) through the onboarding view model.
        renderPermissionPrompt(
            onNavigateNext = ShowOnboardingSheet(onNavigateToMain, navController, viewModel),
            onNavigateBack = navController::navigateUp,
        )
    }
}
