package app.auth.navigation

import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import permissionprompt.PermissionPromptScreens

/**
 * Content for the permission prompt destination; Next hands off to the onboarding view model, and
 * back pops the stack.
 */
class PhoneEntryScreen(
    navigateToMain: NavigateToMainActivityAction,
    @JvmField val navController: ea.m0_2,
) : kotlin.jvm.internal.s_2<Unit>(4), a41.o_2<a1.t_2, ea.m_2, y1.k_2, Int, Unit> {
    @JvmField
    val onNavigateToMain: Function0<Unit> = navigateToMain

    override fun j(
        scope: a1.t_2,
        entry: ea.m_2,
        composer: y1.k_2,
        changed: Int,
    ) {
        val viewModel = OnboardingGraphHelpers.rememberOnboardingViewModel(entry, navController, composer)
        val navigateUp = PermissionPromptNavigateUp(0, navController, ea.m0_2::class.java, "navigateUp", "navigateUp()Z", 8)
        // The stored callback is cast back to its original type, which the next action needs
        // instead of a plain function.
        val navigateToMain = onNavigateToMain as NavigateToMainActivityAction
        PermissionPromptScreens.PermissionPromptScreen(null, PermissionPromptNextAction(navigateToMain, navController, viewModel), navigateUp, composer, 0)
    }
}
