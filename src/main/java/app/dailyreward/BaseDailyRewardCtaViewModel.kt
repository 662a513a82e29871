/*
 * Turns the user's daily reward eligibility into a single display call on a subclass.
 * syncDailyRewardState collects the eligibility flow in the view model scope and passes each value
 * to updateDailyRewardState. That method asks the state determination use case to classify the
 * expiration and cooldown dates, then calls one of the abstract hooks: reset, locked, snap to
 * unlock or play. Subclasses hold the display state and timers, and this class only decides which
 * hook runs.
 */
package app.dailyreward

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.diagnostics.CountdownController
import app.dailyreward.timer.DailyRewardState
import app.infra.CoroutineContextProvider
import app.userdata2.UserInfo
import dailyreward.DailyRewardEligibilityUseCase
import dailyreward.DailyRewardStateDeterminationUseCase
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn

abstract class BaseDailyRewardCtaViewModel(
    protected val coroutineContextProvider: CoroutineContextProvider,
    private val dailyRewardEligibilityUseCase: DailyRewardEligibilityUseCase,
    private val dailyRewardStateDeterminationUseCase: DailyRewardStateDeterminationUseCase,
    protected val fetchCountDownTimer: CountdownController,
) : ViewModel() {
    private val rewardSnoozed = false

    protected abstract fun resetState()

    protected abstract fun showLockedUntil(cooldownDate: LocalDateTime)

    protected abstract fun showPlayUntil(expirationDate: LocalDateTime)

    protected abstract fun showSnapToUnlock(isLorriTecEnabled: Boolean)

    protected abstract fun updateCountdown(millisUntilExpiry: Long)

    protected abstract fun showSnapToUnlockIfActive()

    /**
     * Suspends for as long as the collection runs, so callers must launch it in a coroutine.
     * Because stateIn starts with null, the first value collected is null, and resetState runs
     * before any eligibility arrives.
     */
    protected suspend fun syncDailyRewardState() {
        dailyRewardEligibilityUseCase
            .getUserEligibility(forceRefresh = false)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
            .collect { updateDailyRewardState(it) }
    }

    private fun updateDailyRewardState(userInfo: UserInfo?) {
        if (userInfo == null) {
            resetState()
        } else {
            val state =
                dailyRewardStateDeterminationUseCase.resolve(
                    expirationDate = userInfo.expirationDate,
                    cooldownDate = userInfo.coolDownDate,
                )
            // Locked is checked first, so an active cooldown takes priority over the other states.
            // Error, and any state not matched below, fall through to resetState.
            if (state == DailyRewardState.Locked) {
                showLockedUntil(userInfo.coolDownDate)
            } else if (rewardSnoozed && state != DailyRewardState.Error) {
                showLockedUntil(LocalDateTime.now(ZoneOffset.UTC).plusHours(24))
            } else if (state == DailyRewardState.SnapToUnlock) {
                // Snap to unlock reached through a sync is shown with interaction turned off.
                showSnapToUnlock(false)
            } else if (state == DailyRewardState.Play) {
                showPlayUntil(userInfo.expirationDate)
            } else {
                resetState()
            }
        }
    }
}
