/*
 * Callback that asks the onboarding view model to advance past the backup login step, passing the
 * controller and the success callback it should use.
 */
package app.auth.navigation

import androidx.navigation.NavController
import app.onboarding.BackupStep
import onboarding2.OnboardingNavGraphViewModel

open class SubmitVerificationAction(
    private val onSuccess: () -> Unit,
    private val navController: NavController,
    private val viewModel: OnboardingNavGraphViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.onNavigateNext(BackupStep.BackupLogin.INSTANCE, navController, onSuccess)
    }
}
