/*
 * On click, calls the view model's onNavigateNext with the Location backup step, the nav
 * controller and onDismiss as onFinish; the view model decides where to navigate.
 */
package app.auth.navigation

import androidx.navigation.NavHostController
import app.onboarding.BackupStep
import onboarding2.OnboardingNavGraphViewModel

internal class SignupClickHandler(private val onDismiss: () -> Unit,
                                  private val navController: NavHostController,
                                  private val viewModel: OnboardingNavGraphViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onNavigateNext(
                type = BackupStep.Location.INSTANCE, navController = navController, onFinish = onDismiss
        )
    }
}
