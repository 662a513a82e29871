package app.referral.viewmodel

import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import app.events4.PerformNavigationDirectionsEvent
import com.lanlevan.lanlevan.R
import androidx.lifecycle.viewModelScope
import app.listeners.ResultListener
import app.referral.domain.RedeemReferralUseCase
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import auth.data.DefaultLastLoginLocalDataSource
import kotlinx.coroutines.launch
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import referral2.NavigateNone
import referral2.ReferralCodeUiState
import referral2.SingletonMarker

public class ReferralCodeEntryViewModel @AssistedInject internal constructor(
    @Assisted public val launchSource: ReferralCodeEntryLaunchSource,
    public val eventBus: org.greenrobot.eventbus.EventBus,
    public val lastLoginLocalDataSource: DefaultLastLoginLocalDataSource,
    public val analyticsEventHandler: ResultListener,
    override val semaphores: SemaphoreRepository,
    internal val redeemReferral: RedeemReferralUseCase,
) : ViewModel(), PromptSemaphoreProvider {
    /**
     * Computed once on first access; a later login in this screen's lifetime is not reflected.
     */
    public val isAuthenticated: Boolean by lazy { lastLoginLocalDataSource.lastLoginProvider() != null }

    /**
     * The submission state: Empty = idle, Blank = failed, Plain = submitting, Bare = redeemed (the
     * order of the other versions' Idle/Failed/Loading/Redeemed and SingletonMarkerA-D).
     */
    internal val uiStateFlow: MutableStateFlow<SingletonMarker> = MutableStateFlow(SingletonMarker.Empty.INSTANCE)
    /**
     * Starts false; it is passed to the navigation lambda as isEnabled, and with false no
     * navigation happens. Set when the success prompt is dismissed (the fragment's subscriber,
     * onDialogDismissed).
     */
    internal val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Navigation is recomputed whenever the redeem state or the flag changes; NavigateNone is used
     * until the first value and after subscribers leave.
     */
    public val navigationUiState: StateFlow<Any?> = combine(uiStateFlow, isLoading, NavigationUiStateLambda(this@ReferralCodeEntryViewModel)::invoke)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), NavigateNone)

    /**
     * The initial value depends on isAuthenticated: logged-out users see login/register buttons
     * and no entry section, logged-in users the reverse.
     */
    public val uiState: StateFlow<ReferralCodeUiState> = ReferralCodeStateFlow(uiStateFlow, this@ReferralCodeEntryViewModel)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ReferralCodeUiState(
            showTopBar = isAuthenticated, showSkipButton = !isAuthenticated, referralCodeSubmissionUiState = SingletonMarker.Empty.INSTANCE))

    fun promptSemaphores(): SemaphoreRepository {
        return semaphores
    }

    /** The entry's submit: shows the submission under way, then redeems the code (OnSubmitLambda). */
    fun onSubmit(code: String) {
        uiStateFlow.value = SingletonMarker.Plain.INSTANCE
        viewModelScope.launch { OnSubmitLambda(this@ReferralCodeEntryViewModel, code).invoke(this) }
    }

    /** Continue after a redeemed code (the success dialog is off): the success prompt (ReferralNavRef's kind 0). */
    fun onContinueClicked() {
        // Only a redeemed code opens the prompt; a tap in any other state does nothing.
        if (uiState.value.referralCodeSubmissionUiState is SingletonMarker.Bare) {
            eventBus.post(PerformNavigationDirectionsEvent(ActionOnlyNavDirections(R.id.action_main_to_referralCodeEntrySuccessDialogFragment)))
        }
    }

    /** The success dialog of the nav host flow was closed: as the success prompt's dismissal, it lets the navigation go on. */
    fun onDialogDismissed() {
        isLoading.value = true
    }

    @AssistedFactory
    public interface Factory {
        public fun create(launchSource: ReferralCodeEntryLaunchSource): ReferralCodeEntryViewModel
    }
}
