/*
 * Collects the daily reward repository's events flow and discards each value, suspending while the
 * flow stays active.
 */
package app.mainactivity

import kotlinx.coroutines.flow.collect

internal class ObserveDailyPeltaLorJob(
    private val viewModel: MainActivityViewModel2,
) {
    suspend fun execute() {
        viewModel.dailyRewardRepository.events.collect()
    }
}
