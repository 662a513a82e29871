/*
 * Acts on one submit state given at construction, when invoked as a function. For each outcome
 * state it first runs the matching UI callback and then sets the view model's stateFlow to the
 * idle event. The idle, submitting and invalid-email states do nothing. Callbacks come from State
 * holders, so each call runs whatever lambda the holder has at that moment.
 */
package app.onboarding2

import androidx.compose.runtime.State
import app.onboarding.DuplicateState
import app.onboarding.GenericEmailError
import app.onboarding.InvalidEmailError
import app.onboarding.NoConnectionEmailError
import app.onboarding.SocialNavigationManager as SubmitState
import onboarding2.OnboardingBackupLoginViewModel

/**
 * The backup login step's state handler (BackupLoginScreens builds it with these six arguments).
 */
class BackupLoginEventHandler(
    private val state: SubmitState,
    private val viewModel: OnboardingBackupLoginViewModel,
    private val onDone: () -> Unit,
    private val onDismissDialog: State<() -> Unit>,
    private val onShowError: State<(String) -> Unit>,
    private val onShowMessage: State<(String?) -> Unit>
) : () -> Unit {
    /**
     * Each acting branch keeps the same order: the callback runs first, then the flow is reset to
     * IdleEvent.
     */
    override fun invoke() {
        val submitState = state
        when (submitState) {
            is SubmitState.SubmittedState -> {
                onDismissDialog.value()
                viewModel.stateFlow.value = SubmitState.SubmitEvent.IdleEvent
            }

            is DuplicateState -> {
                // A duplicate's message goes to the error callback, while a generic email error's
                // message goes to onShowMessage, which also accepts null.
                onShowError.value(submitState.message)
                viewModel.stateFlow.value = SubmitState.SubmitEvent.IdleEvent
            }

            is GenericEmailError -> {
                onShowMessage.value(submitState.message)
                viewModel.stateFlow.value = SubmitState.SubmitEvent.IdleEvent
            }

            is NoConnectionEmailError -> {
                // The no-connection state carries no message; it calls onDone and not an error
                // callback.
                onDone()
                viewModel.stateFlow.value = SubmitState.SubmitEvent.IdleEvent
            }

            is SubmitState.IdleState, is SubmitState.SubmittingState, is InvalidEmailError -> Unit
        }
    }
}
