/*
 * Back-press callback that has the onboarding view model handle going back from the backup login
 * step, using the held controller.
 */
package app.auth.navigation

import androidx.navigation.NavController
import app.onboarding.BackupStep
import onboarding2.OnboardingNavGraphViewModel

open class ViewModelActionLambda(
    private val viewModel: OnboardingNavGraphViewModel,
    private val navController: NavController
) :
    () -> Unit {
    override operator fun invoke() {
        val backupState = BackupStep.BackupLogin.INSTANCE
        viewModel.handleBack(backupState, navController)
    }
}
