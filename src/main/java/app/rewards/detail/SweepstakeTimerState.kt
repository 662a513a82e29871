/*
 * Counts down to a sweepstake end date. The controller starts at construction, and each tick goes
 * through ActionFunction kind 0 into remainingMillis. timeRemaining then splits those milliseconds
 * into days, hours, minutes and seconds.
 */
package app.rewards.detail

import app.diagnostics.CountdownController
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailMultiAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import timeutil.millisFromNowUtc
import java.time.LocalDateTime

/**
 * Tracks the time remaining until the sweepstake ends.
 */
class SweepstakeTimerState(endDate: LocalDateTime, onTimerFinished: RewardDetailMultiAction) {
    data class TimeRemaining(val days: Long, val hours: Long, val minutes: Long, val seconds: Long)

    /**
     * Null until the first tick, and timeRemaining drops that null.
     */
    val remainingMillis = MutableStateFlow<Long?>(null)
    val timeRemaining = TimeRemainingFlow(remainingMillis.filterNotNull())

    init {
        CountdownController().apply {
            // An end date already past schedules zero rather than a negative span.
            schedule(
                endDate.millisFromNowUtc().coerceAtLeast(0),
                1_000,
                onTick = ActionFunction(this@SweepstakeTimerState, 0)::invoke,
                onFinished = onTimerFinished
            )
            start()
        }
    }
}
