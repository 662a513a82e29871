/*
 * Submits an email by launching the view model's submit call in its own coroutine scope, so the
 * call is cancelled along with the view model.
 */
package app.onboarding2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import onboarding2.OnboardingBackupLoginViewModel

class EmailSubmitAction(
    val viewModel: OnboardingBackupLoginViewModel,
) : (String) -> Unit {
    override fun invoke(email: String) {
        viewModel.viewModelScope.launch { viewModel.submitEmail(email) }
    }
}
