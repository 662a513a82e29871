/*
 * Backs the SMS preference screen. It merges the user stream with the SMS settings for the current
 * user id into one SaveCardResult state, and sends one-off events through a shared flow. Viewing
 * is logged once, when the view model is created.
 */
package app.me.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.me.domain.GetMaskedPhoneNumber
import app.me.domain.WelroNorRepository
import app.me.state.SaveCardResult
import app.pendingresult.PendingStatus
import app.user.repository.DefaultUserRepository
import app.listeners.ResultListener
import analytics2.AnalyticsEvent
import app.me.model.WelroNorContent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import localization.LocalizationManager

class WelroNorViewModel(
    internal val analytics: ResultListener,
    internal val userRepository: DefaultUserRepository,
    internal val localizationManager: LocalizationManager,
    internal val welroNorRepository: WelroNorRepository,
    private val getMaskedPhoneNumber: GetMaskedPhoneNumber,
) : ViewModel() {

    /**
     * The flow is created with no replay, so an event emitted while nothing collects events is
     * dropped, not queued.
     */
    internal val mutableEvents = MutableSharedFlow<WelroNorViewModelEvent>()
    val events = mutableEvents.asSharedFlow()

    // Without a user id there is nothing to load, so the screen falls back to the error state.
    private val smsStatus: Flow<PendingStatus<WelroNorContent?>> = userRepository.getUserId()?.let {
        welroNorRepository.getWelroNorFlow(it)
    } ?: flowOf(PendingStatus.Error(null))

    /**
     * smsStatus must stay declared above this property, because it is read during construction.
     * Loading and Error map straight through. Success also needs a masked phone number, so a null
     * user or a null number gives Failure. The state keeps its upstream alive for 5000 ms after
     * the last subscriber leaves, and it starts as Loading.
     */
    val uiState: StateFlow<SaveCardResult> = combine(
        userRepository.getUserFlow(),
        smsStatus,) { user, preferences ->
            when(preferences) {
                is PendingStatus.Loading -> SaveCardResult.Loading
                is PendingStatus.Error -> SaveCardResult.Failure
                is PendingStatus.Success -> {
                    val maskedPhoneNumber = user?.let {
                        getMaskedPhoneNumber.get(it)
                    }
                    maskedPhoneNumber?.let {
                        // enabled is passed as null when the loaded content itself is null.
                        SaveCardResult.Success(it, preferences.data?.enabled)
                    } ?: SaveCardResult.Failure
                }
            }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SaveCardResult.Loading)

    init {
        analytics.onFinished(AnalyticsEvent("viewed_sms"))
    }

    fun openSmsSettings(): Job = viewModelScope.launch {
        mutableEvents.emit(WelroNorViewModelEvent.OpenSmsSettings)
    }

    /** Saves the SMS toggle (the screen's switch); the outcome is told through [events]. */
    fun onPreferenceChanged(preference: Boolean): Job = viewModelScope.launch {
        onPreferenceChangedContinuation(preference)
    }

    internal suspend fun showErrorToast() = showErrorToastContinuation()
}
