/*
 * Advances the scan button's animation state machine by one step. Each call reads the remaining
 * time and derives a fill progress from it. It then picks the next ScanButtonState from three
 * inputs: the type of the view model's current animationState, the daily reward state and the
 * scrim animation state. The result is written to viewModel.state. In three branches, a locked
 * reward whose progress is 1f is turned into Unlocked with the same rewardId and points, and a
 * scrim state is reported to the view model before the new state is returned.
 */
package app.dailyreward2

import androidx.compose.runtime.MutableState
import app.dailyreward.constants.DAILY_REWARD_TIMER_DURATION
import app.dailyreward.timer.DailyRewardState
import app.dailyreward.timer.ScanButtonState
import app.dailyreward.timer.ScanButtonViewModel
import app.dailyreward.timer.ScrimAnimationState
import kotlinx.coroutines.CoroutineScope
import kotlin.math.floor
import kotlin.time.Duration.Companion.seconds

internal class ScanButtonTimerCoroutine(
    private val viewModel: ScanButtonViewModel,
    private val dailyRewardState: DailyRewardState,
    private val scrimAnimationState: ScrimAnimationState,
    private val remainingMillis: MutableState<Long>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val remainingCampaignTime = remainingMillis.value
        // This is the fraction of DAILY_REWARD_TIMER_DURATION that has already elapsed, so a
        // remaining time equal to the full duration gives 0.
        val baseProgress = 1f - remainingCampaignTime.toFloat() / DAILY_REWARD_TIMER_DURATION
        // The fraction is rounded down to tenths and then, unless less than one second remains,
        // clamped to 0.13..0.87. So 0.77 becomes 0.7, 0.05 becomes 0 and then 0.13, and 0.95
        // becomes 0.9 and then 0.87. As a result, progress equals 1f only in the last second.
        val fillProgress = floor(baseProgress * 10f) / 10f
        // within the last second the bar counts as full
        val progress = if (remainingCampaignTime < 1.seconds.inWholeMilliseconds) 1f
        else fillProgress.coerceIn(0.13f, 0.87f)
        // The branch is chosen from animationState, but the result is assigned to state.value.
        viewModel.state.value = when (viewModel.animationState) {
            is ScanButtonState.Play ->
                if (dailyRewardState is DailyRewardState.Unlocked && scrimAnimationState == ScrimAnimationState.START) {
                    // An unlocked reward with the scrim at START moves Play into Delay(200);
                    // otherwise the state stays Play with a null argument.
                    ScanButtonState.Delay(200)
                } else {
                    ScanButtonState.Play(null)
                }

            is ScanButtonState.Delay ->
                if (dailyRewardState is DailyRewardState.Unlocked && scrimAnimationState == ScrimAnimationState.END) {
                    ScanButtonState.Play(600)
                } else {
                    ScanButtonState.Delay(null)
                }

            is ScanButtonState.Idle -> {
                val isLocked = dailyRewardState is DailyRewardState.Locked
                when {
                    // This case is checked before the START case, so a locked reward at scrim END
                    // goes to Fill whatever the progress is.
                    isLocked && scrimAnimationState == ScrimAnimationState.END -> ScanButtonState.Fill(delay = 600)

                    // This unlocks the reward, keeping its rewardId and points, and reports the
                    // scrim as START. It then returns the same Delay(200) that Play uses for an
                    // unlocked reward at START.
                    isLocked && scrimAnimationState == ScrimAnimationState.START && progress == 1f -> {
                        val locked = dailyRewardState as DailyRewardState.Locked
                        viewModel.onDailyRewardStateChange(DailyRewardState.Unlocked(locked.rewardId, locked.points))
                        viewModel.onScrimAnimationStateChange(ScrimAnimationState.START)
                        ScanButtonState.Delay(200)
                    }

                    else -> ScanButtonState.Idle(null)
                }
            }

            is ScanButtonState.Fill -> when {
                // A locked reward at scrim END hands over to Filling with the current progress.
                // The return-to-idle test is reached only when that case fails.
                dailyRewardState is DailyRewardState.Locked && scrimAnimationState == ScrimAnimationState.END ->
                    ScanButtonState.Filling(progress, 600)

                ScanButtonViewModel.shouldReturnToIdle(dailyRewardState, scrimAnimationState, progress) ->
                    ScanButtonState.Idle(200)

                else -> ScanButtonState.Fill(progress = progress)
            }

            is ScanButtonState.Filling -> {
                val isLocked = dailyRewardState is DailyRewardState.Locked
                when {
                    // While the reward is locked at scrim END, Filling repeats with fresh progress
                    // until progress reaches 1f in the final second. The next case then unlocks
                    // the reward.
                    isLocked && scrimAnimationState == ScrimAnimationState.END && progress != 1f ->
                        ScanButtonState.Filling(progress, 600)

                    isLocked && scrimAnimationState == ScrimAnimationState.END && progress == 1f -> {
                        val locked = dailyRewardState as DailyRewardState.Locked
                        viewModel.onDailyRewardStateChange(DailyRewardState.Unlocked(locked.rewardId, locked.points))
                        // This reports the scrim state it was given, which this case requires to
                        // be END.
                        viewModel.onScrimAnimationStateChange(scrimAnimationState)
                        ScanButtonState.Play(600)
                    }

                    ScanButtonViewModel.shouldReturnToIdle(dailyRewardState, scrimAnimationState, progress) ->
                        ScanButtonState.Idle(200)

                    else -> ScanButtonState.Filling(progress, 600)
                }
            }

            is ScanButtonState.Completed ->
                if (dailyRewardState is DailyRewardState.Claimed && scrimAnimationState == ScrimAnimationState.START) {
                    ScanButtonState.CompletedHighlight(0)
                } else {
                    ScanButtonState.Completed(0)
                }

            is ScanButtonState.CompletedHighlight -> when {
                // Order matters here: an unlocked reward at START leaves the highlight before any
                // of the locked or claimed checks run.
                dailyRewardState is DailyRewardState.Unlocked && scrimAnimationState == ScrimAnimationState.START ->
                    ScanButtonState.Delay(200)

                dailyRewardState is DailyRewardState.Locked && scrimAnimationState == ScrimAnimationState.START &&
                    progress == 1f -> {
                    val locked = dailyRewardState as DailyRewardState.Locked
                    viewModel.onDailyRewardStateChange(DailyRewardState.Unlocked(locked.rewardId, locked.points))
                    viewModel.onScrimAnimationStateChange(ScrimAnimationState.START)
                    ScanButtonState.Delay(200)
                }

                ScanButtonViewModel.shouldReturnToIdle(dailyRewardState, scrimAnimationState, progress) ->
                    ScanButtonState.Idle(200)

                // A claimed reward at scrim END drops back to Completed; any combination not
                // matched above keeps the highlight.
                dailyRewardState is DailyRewardState.Claimed && scrimAnimationState == ScrimAnimationState.END ->
                    ScanButtonState.Completed(0)

                else -> ScanButtonState.CompletedHighlight(0)
            }
        }
    }

}
