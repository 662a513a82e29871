package app.onboarding2

import androidx.compose.runtime.State
import onboarding2.OnboardingReferralViewModel
import app.onboarding.SubmitState

/**
 * Runs the callback that matches the current submit state; a skipped state is reset to idle.
 */
class StateChangeAction(
    val onSkipped: () -> Unit,
    val viewModel: OnboardingReferralViewModel,
    val onSubmitted: () -> Unit,
    val submitState: State<SubmitState>,
) : () -> Unit {
    override fun invoke() {
        val state = submitState.value
        when (state) {
            is SubmitState.SkippedState -> {
                // The skip callback runs before the state is reset to idle, so the skipped state
                // is handled only once.
                onSkipped()
                viewModel.state.value = SubmitState.IdleState
            }
            is SubmitState.SubmittedState -> onSubmitted()
            else -> Unit
        }
    }
}
