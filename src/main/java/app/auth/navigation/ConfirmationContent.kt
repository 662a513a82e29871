package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.onboarding2.ReferralCodeEntryScreens
import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction

/**
 * The onboarding referral-code destination: submitting leaves it popped, skipping proceeds with
 * the default options; both share the graph-scoped onboarding view model.
 */
class ConfirmationContent(
    private val onFinish: NavigateToMainActivityAction,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(p1: AnimatedContentScope, entry: NavBackStackEntry) {
        // Obtained from the entry and navController, so submit and skip both act on the same
        // shared onboarding instance.
        val viewModel = with(OnboardingViewModelProvider) {
            entry.obtainOnboardingViewModel(navController = navController)
        }
        // Submit and skip get separate actions sharing onFinish, navController and the same view
        // model; back only navigates up.
        ReferralCodeEntryScreens.ReferralCodeEntryContent(
            onNavigateBack = NavigateUpAction(navController),
            onSubmitted = SaveProfileAction(onFinish, navController, viewModel),
            onSkip = ClearGenderAction(onFinish, navController, viewModel),
        )
    }
}
