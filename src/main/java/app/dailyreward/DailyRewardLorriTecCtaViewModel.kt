/*
 * Renders the daily reward chip as a DailyRewardLorriTecCTAState held in _rewardState, which
 * starts out Hidden. Construction launches the base sync on the default context. Each base hook
 * then replaces the state: Hidden on reset, Locked with a formatted countdown, Unlocked with play
 * styling and an impression event, or Reward for snap to unlock. The locked and play paths
 * schedule the shared CountdownController on the IO context with one-second ticks. Those ticks
 * only rewrite the timer text while the state is still Locked.
 */
package app.dailyreward

import analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.coroutines2.formatDuration
import app.diagnostics.CountdownController
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.resources4.StringIds
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.DrawableResourceIds
import dailyreward.DailyRewardEligibilityUseCase
import dailyreward.DailyRewardStateDeterminationUseCase
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import timeutil.millisFromNowUtc

class DailyRewardLorriTecCtaViewModel(
    private val fetchLocalizationManager: FetchLocalizationManager,
    private val analyticsEventHandler: ResultListener,
    coroutineContextProvider: CoroutineContextProvider,
    dailyRewardEligibilityUseCase: DailyRewardEligibilityUseCase,
    dailyRewardStateDeterminationUseCase: DailyRewardStateDeterminationUseCase,
    fetchCountDownTimer: CountdownController,
) : BaseDailyRewardCtaViewModel(
        coroutineContextProvider,
        dailyRewardEligibilityUseCase,
        dailyRewardStateDeterminationUseCase,
        fetchCountDownTimer,
    ) {
    interface Factory {
        fun create(): DailyRewardLorriTecCtaViewModel
    }

    /**
     * Every hook replaces this value as a whole rather than changing it in place. The first null
     * from the sync sets it to Hidden again.
     */
    val _rewardState: MutableStateFlow<DailyRewardLorriTecCTAState> =
        MutableStateFlow(DailyRewardLorriTecCTAState.Hidden)

    init {
        viewModelScope.launch(coroutineContextProvider.defaultContext) { syncDailyRewardState() }
    }

    override fun resetState() {
        _rewardState.value = DailyRewardLorriTecCTAState.Hidden
    }

    override fun showLockedUntil(cooldownDate: LocalDateTime) {
        // Any value below 1000 returned by millisFromNowUtc is raised to 1000. For example, -5000
        // becomes 1000, so the timer is never scheduled for less than one tick.
        val lockedUntilMillisUtc = cooldownDate.millisFromNowUtc().coerceAtLeast(COUNTDOWN_INTERVAL)
        val lockedMillis = lockedUntilMillisUtc.formatDuration()
        _rewardState.value = DailyRewardLorriTecCTAState.Locked(lockedTimer = lockedMillis)
        // The Locked value above is set at once, and scheduling happens later on the IO context.
        // So the chip shows the initial formatted text before the first tick arrives.
        viewModelScope.launch(coroutineContextProvider.ioContext) {
            fetchCountDownTimer.schedule(lockedUntilMillisUtc, COUNTDOWN_INTERVAL, { timerUpdate ->
                updateCountdown(timerUpdate)
            }, {})
            fetchCountDownTimer.start()
        }
    }

    override fun showPlayUntil(expirationDate: LocalDateTime) {
        val duration = expirationDate.millisFromNowUtc().coerceAtLeast(COUNTDOWN_INTERVAL)
        val localizedLabel = fetchLocalizationManager.getStringById(StringIds.dr_chip_claim)
        val localizedContentDescription =
            StringIds.dr_play_description
        _rewardState.value =
            DailyRewardLorriTecCTAState.Unlocked(
                icon = DrawableResourceIds.daily_reward_play_icon,
                iconDescription = localizedContentDescription,
                textColor = ColorResources.bones_purple100,
                backgroundColor = ColorResources.bones_purple3,
                label = localizedLabel,
                showGift = false,
            )
        viewModelScope.launch(coroutineContextProvider.ioContext) {
            fetchCountDownTimer.schedule(duration, COUNTDOWN_INTERVAL, { timerUpdate ->
                updateCountdown(timerUpdate)
            }, {})
            fetchCountDownTimer.start()
        }
        // The impression event is sent every time this hook runs, so each sync value that resolves
        // to Play sends it again.
        analyticsEventHandler.onFinished(AnalyticsEvent(EVENT_CTA_IMPRESSION))
    }

    override fun showSnapToUnlock(isLorriTecEnabled: Boolean) {
        val localizedLabel = fetchLocalizationManager.getStringById(StringIds.dr_chip_snap)
        _rewardState.value =
            DailyRewardLorriTecCTAState.Reward(
                icon = DrawableResourceIds.daily_reward_snap_to_unlock_icon,
                iconDescription = StringIds.dr_snap_description,
                giftIcon = DrawableResourceIds.gift_ph_snaptounlock,
                giftDescription = StringIds.dr_stu_gift_cd,
                backgroundColor = ColorResources.bones_purple100,
                borderColor = ColorResources.bones_purple3,
                label = localizedLabel,
                interactionEnabled = isLorriTecEnabled,
            )
    }

    /**
     * Only Locked and Unlocked are turned into an interactive Reward. Hidden and an existing
     * Reward keep their current value.
     */
    override fun showSnapToUnlockIfActive() {
        if (_rewardState.value is DailyRewardLorriTecCTAState.Locked ||
            _rewardState.value is DailyRewardLorriTecCTAState.Unlocked
        ) {
            showSnapToUnlock(isLorriTecEnabled = true)
        }
    }

    /**
     * Ticks are ignored unless the chip is Locked, so timer updates that arrive after the state
     * has moved on do not bring the locked view back. Each accepted tick stores a new Locked value
     * with freshly formatted text.
     */
    override fun updateCountdown(remainingMillis: Long) {
        if (_rewardState.value is DailyRewardLorriTecCTAState.Locked) {
            val formattedMillis = remainingMillis.formatDuration()
            _rewardState.value = DailyRewardLorriTecCTAState.Locked(lockedTimer = formattedMillis)
        }
    }

    private companion object {
        /**
         * Tick period in milliseconds, and also the shortest duration any timer is scheduled for.
         */
        const val COUNTDOWN_INTERVAL = 1000L

        const val EVENT_CTA_IMPRESSION = "daily_reward_button_impression"
    }
}
