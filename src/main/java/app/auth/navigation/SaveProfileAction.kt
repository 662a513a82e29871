/*
 * Advances onboarding past BackupStep.Referral through the view model, handing onNavigateNext
 * NavOptions built around Route.ReferralRoute.
 */
package app.auth.navigation

import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import androidx.navigation.NavOptions
import app.onboarding.BackupStep
import onboarding2.OnboardingNavGraphViewModel

class SaveProfileAction(
    navigateToMain: NavigateToMainActivityAction,
    navController: androidx.navigation.NavHostController,
    stateHolder: OnboardingNavGraphViewModel,
) : Function0<Unit> {
    /**
     * The onboarding graph view model that receives the step and the options.
     */
    @JvmField
    val stateHolder: OnboardingNavGraphViewModel = stateHolder

    @JvmField
    val navController: androidx.navigation.NavHostController = navController

    @JvmField
    val onNavigateToMain: Function0<Unit> = navigateToMain

    override fun invoke() {
        // Pops the back stack up to and including the confirmation destination.
        val navOptions = NavOptions.Builder().setPopUpTo(Route.ReferralRoute.route, true).build()
        // This is the same step ClearGenderAction sends, but only this call adds navOptions.
        stateHolder.onNavigateNext(BackupStep.Referral.INSTANCE, navController, onNavigateToMain, navOptions = navOptions)
    }
}
