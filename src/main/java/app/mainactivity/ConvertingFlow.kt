/*
 * Turns a stream of lock states into daily reward timers. Each collect subscribes to the upstream
 * state flow and wraps the given collector, so every state is converted to a timer before it is
 * passed downstream.
 */
package app.mainactivity

import app.dailyreward.timer.DailyRewardTimer
import app.dailyreward.timer.LockState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ConvertingFlow(private val upstream: MutableStateFlow<LockState>) : Flow<DailyRewardTimer> {

    override suspend fun collect(collector: FlowCollector<DailyRewardTimer>) {
        upstream.collect(MappingCollector(collector))
    }

    private class MappingCollector(private val downstream: FlowCollector<DailyRewardTimer>) :
        FlowCollector<LockState> {
        override suspend fun emit(value: LockState) {
            // Only a locked state carries a remaining time; all others map to zero.
            val timeRemaining =
                (value as? LockState.Locked)?.timeRemainingInMillis ?: 0L
            // Every timer gets the shared no-op action, so, for example, a Hidden state emits a
            // timer of 0 ms.
            downstream.emit(DailyRewardTimer(timeRemaining, EmptyAction.instance))
        }
    }
}
