package app.referral.viewmodel

import androidx.lifecycle.ViewModel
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
import logindatasource.DefaultLastLoginLocalDataSource
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import referral2.NavigateNone
import referral2.ReferralCodeUiState
import referral2.SingletonMarker

public class ReferralCodeEntryViewModel @AssistedInject constructor(
    @Assisted public val launchSource: ReferralCodeEntryLaunchSource,
    public val eventBus: org.greenrobot.eventbus.EventBus,
    public val lastLoginLocalDataSource: DefaultLastLoginLocalDataSource,
    public val analyticsEventHandler: ResultListener,
    public val semaphores: SemaphoreRepository,
    public val redeemReferral: RedeemReferralUseCase,
) : ViewModel(), PromptSemaphoreProvider {
    /**
     * Computed once on first access; a later login in this screen's lifetime is not reflected.
     */
    public val isAuthenticated: Boolean by lazy { lastLoginLocalDataSource.getLastLoginMethod() != null }

    internal val uiStateFlow: MutableStateFlow<SingletonMarker> = MutableStateFlow(SingletonMarker.Idle)
    /**
     * Starts false; it is passed to the navigation lambda as isEnabled, and with false no
     * navigation happens.
     */
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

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
            showLoginRegisterButtons = !isAuthenticated, showEntrySection = isAuthenticated, state = SingletonMarker.Idle))

    override fun promptSemaphores(): SemaphoreRepository {
        return semaphores
    }

    @AssistedFactory
    public interface Factory {
        public fun create(launchSource: ReferralCodeEntryLaunchSource): ReferralCodeEntryViewModel
    }
}
