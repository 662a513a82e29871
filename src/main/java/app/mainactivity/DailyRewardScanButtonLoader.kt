/*
 * Collects the view model's daily reward scan button flow and stores each emitted lock state in
 * dailyRewardLockState, so that a later state replaces an earlier one.
 */
package app.mainactivity

import app.dailyreward.timer.LockState
import kotlinx.coroutines.flow.FlowCollector

internal class DailyRewardScanButtonLoader(
    private val viewModel: MainActivityViewModel2,
) {
    suspend fun load() {
        // load suspends for as long as the flow keeps emitting.
        viewModel.getDailyRewardScanButtonUseCase().collect(DailyRewardScanButtonCollector(viewModel))
    }
}

internal class DailyRewardScanButtonCollector(
    private val viewModel: MainActivityViewModel2,
) : FlowCollector<LockState> {
    override suspend fun emit(value: LockState) {
        viewModel.dailyRewardLockState.value = value
    }
}
