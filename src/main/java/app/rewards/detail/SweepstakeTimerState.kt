package app.rewards.detail

import a71.a1_2
import app.coroutines2.millisFromNowUtc
import app.diagnostics.CountdownController
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailMultiAction
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDateTime

/**
 * Tracks the time remaining until the sweepstake ends.
 */
class SweepstakeTimerState(endDate: LocalDateTime, onTimerFinished: RewardDetailMultiAction) {
    data class TimeRemaining(val days: Long, val hours: Long, val minutes: Long, val seconds: Long)

    /**
     * Null until the first countdown tick, so collectors of timeRemaining see nothing usable
     * before then.
     */
    val remainingMillis = MutableStateFlow<Long?>(null)
    val timeRemaining = TimeRemainingFlow(a1_2(remainingMillis))

    init {
        /**
         * The countdown starts during construction with a one second interval; an end date already
         * passed gives zero, never a negative duration.
         */
        CountdownController().apply {
            schedule(
                millisFromNowUtc(endDate).coerceAtLeast(0),
                1_000,
                tick = ActionFunction(this@SweepstakeTimerState, 0),
                onTimerFinished = onTimerFinished
            )
            start()
        }
    }
}
