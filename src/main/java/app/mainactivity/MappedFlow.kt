/*
 * Maps a flow of lock states to a flow of daily reward countdowns: each state becomes a remaining
 * time in milliseconds, paired with a SetIdleStateAction for the view model.
 */
package app.mainactivity

import app.dailyreward.timer.DailyRewardCountdown
import app.dailyreward.timer.LockState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow(
    private val source: Flow<LockState>,
    private val transform: MainActivityViewModel2,
) : Flow<DailyRewardCountdown> {
    override suspend fun collect(collector: FlowCollector<DailyRewardCountdown>) {
        // The source is only collected when this flow is, and each collection of this flow starts
        // a new collection of the source.
        source.collect(MappedFlowCollector(collector, transform))
    }
}

internal class MappedFlowCollector(
    private val collector: FlowCollector<DailyRewardCountdown>,
    private val viewModel: MainActivityViewModel2,
) : FlowCollector<LockState> {
    override suspend fun emit(value: LockState) {
        // Only the timed states carry a remaining time; every other state counts as zero.
        val remaining = when (value) {
            is LockState.Locked -> value.timeRemainingInMillis
            is LockState.Play -> value.timeRemainingCampaignMillis
            else -> 0L
        }
        // For example, Locked with 5000 ms left emits a countdown of 5000. A new action is built
        // for every emitted state.
        collector.emit(DailyRewardCountdown(remaining, SetIdleStateAction(viewModel)))
    }
}
