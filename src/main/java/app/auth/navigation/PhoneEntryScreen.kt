package app.auth.navigation

import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import permissionprompt.PermissionPromptScreens

/**
 * Content for the permission prompt destination; Next hands off to the onboarding view model, and
 * back pops the stack.
 */
class PhoneEntryScreen(
    navigateToMain: NavigateToMainActivityAction,
    @JvmField val navController: androidx.navigation.NavHostController,
) : kotlin.jvm.functions.Function4<androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit> {
    @JvmField
    val onNavigateToMain: Function0<Unit> = navigateToMain

    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        entry: androidx.navigation.NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val viewModel = OnboardingGraphHelpers.rememberOnboardingViewModel(entry, navController, composer)
        val navigateUp = PermissionPromptNavigateUp(0, navController, androidx.navigation.NavHostController::class.java, "navigateUp", "navigateUp()Z", 8)
        // The stored callback is cast back to its original type, which the next action needs
        // instead of a plain function.
        val navigateToMain = onNavigateToMain as NavigateToMainActivityAction
        PermissionPromptScreens.PermissionPromptScreen(null, PermissionPromptNextAction(navigateToMain, navController, viewModel), navigateUp, composer, 0)
    }
}
