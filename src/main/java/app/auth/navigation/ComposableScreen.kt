/*
 * Builds the phone-number destination. On each composition it obtains the onboarding view model
 * for the back stack entry, then hands PhoneNumberScreen an up action and two actions that share
 * onBack, navController and that view model.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.auth.screens.PhoneNumberScreen
import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction

class ComposableScreen(
    onBack: NavigateToMainActivityAction,
    val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    val onBack: () -> Unit = onBack

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val onboardingViewModel = OnboardingViewModelProvider.obtainOnboardingViewModel(
            entry,
            navController,
            composer
        )
        // The constructor takes only a NavigateToMainActivityAction, so narrowing the stored () ->
        // Unit back to that type holds.
        val onBackAction = onBack as NavigateToMainActivityAction
        PhoneNumberScreen(
            null,
            navController::navigateUp,
            PhoneNumberPrimaryAction(onBackAction, navController, onboardingViewModel),
            PhoneNumberSecondaryAction(onBackAction, navController, onboardingViewModel),
            composer,
            0
        )
    }
}
