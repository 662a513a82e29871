/*
 * Passes each Boolean it receives to the onboarding view model as OnboardingAction.Toggle,
 * together with the nav controller and navigate-to-main action that onAction takes.
 */
package app.auth.navigation

import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import onboardingaction.OnboardingAction
import onboarding2.OnboardingNavGraphViewModel

class GenderChangedHandler(
    navigateToMain: NavigateToMainActivityAction,
    navController: androidx.navigation.NavHostController,
    viewModel: OnboardingNavGraphViewModel,
) : kotlin.jvm.internal.s_2<Unit>(1), Function1<Boolean, Unit> {
    @JvmField
    val viewModel: OnboardingNavGraphViewModel = viewModel

    @JvmField
    val navController: androidx.navigation.NavHostController = navController

    /**
     * Typed as Function0 but always set from a NavigateToMainActivityAction.
     */
    @JvmField
    val onNavigateToMain: Function0<Unit> = navigateToMain

    override fun invoke(it: Boolean) {
        val action = OnboardingAction.Toggle
        viewModel.onAction(action, navController, onNavigateToMain, it)
    }
}
