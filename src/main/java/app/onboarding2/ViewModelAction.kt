/*
 * Index 0 starts the skip flow in the referral view model's coroutine scope. Any other index calls
 * x on the receiver, which must then be an ea.m0_2.
 */
package app.onboarding2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import onboarding2.OnboardingReferralViewModel

class ViewModelAction(
    private val receiver: Any,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val viewModel = receiver as OnboardingReferralViewModel
                viewModel.viewModelScope.launch { viewModel.onSkipFunction() }
            }
            else -> (receiver as ea.m0_2).x()
        }
    }
}
