/*
 * Like DailyRewardCountdown, this starts a controller at construction and stores each tick in
 * state. It differs in two ways: it clamps the duration to both configured bounds, and it formats
 * ticks as clock text through TimerFlow.
 */
package app.dailyreward.timer

import app.dailyreward.common.DailyRewardTimerConfig
import app.diagnostics.CountdownController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class DailyRewardTimer(
    millis: Long,
    onTimerFinished: () -> Unit,
) {

    val state: MutableStateFlow<Long?> = MutableStateFlow(null)

    val stateFlow = state.filterNotNull()
    val flow: TimerFlow

    init {
        val timer = CountdownController()
        // Durations below the minimum are raised to it, and durations above the maximum are
        // lowered to it.
        val adjustedMillis = millis.coerceIn(DailyRewardTimerConfig.MIN_DURATION_MILLIS, DailyRewardTimerConfig.MAX_DURATION_MILLIS)
        timer.schedule(
            adjustedMillis,
            DailyRewardTimerConfig.TICK_INTERVAL_MILLIS,
            { state.value = it },
            onTimerFinished
        )
        timer.start()
        flow = TimerFlow(stateFlow.filterNotNull(), this)
    }
}
