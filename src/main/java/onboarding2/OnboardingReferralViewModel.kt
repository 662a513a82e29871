package onboarding2

import androidx.lifecycle.ViewModel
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

}
