package onboarding2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.onboarding.SubmitState
import app.referral.domain.RedeemReferralUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import auth.data.DefaultLastLoginLocalDataSource
import auth.data.DefaultLastLoginLocalDataSource as LastLoginDataSource

class OnboardingReferralViewModel internal constructor(
    lastLoginLocalDataSource: DefaultLastLoginLocalDataSource,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val analyticsRecorder: ResultListener,
    internal val redeemReferral: RedeemReferralUseCase
) : ViewModel() {
    /**
     * Kept under its interface type; the submit code casts it back to the concrete type to read
     * the last login method.
     */
    internal val lastLoginLocalDataSource: LastLoginDataSource = lastLoginLocalDataSource

    val state = MutableStateFlow<SubmitState>(SubmitState.Idle)

    /**
     * This is the same mutable flow, not a read-only view, so anything holding uiState can also
     * set the state.
     */
    val uiState = state

    /** Field edits (FormValueChangedAction): an edit after a failed submit makes the form submittable again (acceptsCode needs Idle). */
    fun onValueChanged(value: String) {
        if (state.value is SubmitState.Error) state.value = SubmitState.Idle
    }

    /** The form's submit: redeems the code (onboardingSubmitCoroutine) unless a submit is already under way. */
    fun onSubmit(code: String) {
        if (!state.value.acceptsCode(code)) return
        viewModelScope.launch { onboardingSubmitCoroutine(code) }
    }

    fun onSkip() {
        viewModelScope.launch { OnSkipFunction(this@OnboardingReferralViewModel)() }
    }
}
