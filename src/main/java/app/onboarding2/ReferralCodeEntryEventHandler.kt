package app.onboarding2

import androidx.compose.runtime.State
import app.auth.navigation.ClearGenderAction
import app.auth.navigation.SaveProfileAction
import app.onboarding.SubmitState
import onboarding2.OnboardingReferralViewModel

/**
 * Routes the onboarding referral step's end states: Submitted -> [onSubmitted], Skipped -> [onSkip];
 * the other states stay on the screen. Written (exists nowhere; ReferralCodeEntryScreens
 * builds it with these four arguments; the view model and state holder are kept as passed, unread).
 */
class ReferralCodeEntryEventHandler(
    private val onSkip: ClearGenderAction,
    val viewModel: OnboardingReferralViewModel,
    private val onSubmitted: SaveProfileAction,
    val uiState: State<SubmitState>,
) : (SubmitState) -> Unit {
    override fun invoke(state: SubmitState) {
        when (state) {
            // Nothing resets the state here, so receiving Submitted twice calls onSubmitted twice.
            SubmitState.Submitted -> onSubmitted()
            SubmitState.Skipped -> onSkip()
            else -> Unit
        }
    }
}
