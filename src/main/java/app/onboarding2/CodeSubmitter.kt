package app.onboarding2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import onboarding2.OnboardingReferralViewModel

/**
 * Submits the entered code from the view model's scope.
 */
class CodeSubmitter(
    val viewModel: OnboardingReferralViewModel,
) : (String) -> Unit {
    override fun invoke(code: String) {
        // Launched in the view model's scope, so the submit is cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch { viewModel.onSubmitFunction(code) }
    }
}
