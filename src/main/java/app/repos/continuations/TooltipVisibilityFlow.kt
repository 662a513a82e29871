/*
 * Maps each upstream count of days the tooltip has stayed visible to a visibility flag. The flag
 * compares the count with a limit read from remote config on every value.
 */
package app.repos.continuations

import com.lanlevan.lanlevan.dailyreward.remotevalues.DailyRewardToolTipVisibilityCount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import remote.flow.getIntWithTimeout

internal class TooltipVisibilityFlow internal constructor(
    private val upstream: Flow<Int>,
    private val visibilityStore: DailyRewardRepository,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect { numberOfDaysKeptTooltipVisible ->
            val displayUntilDaysInRow = with(visibilityStore) { DailyRewardToolTipVisibilityCount.getIntWithTimeout() }
            // For example, with a limit of 3, counts 0 to 2 emit true and a count of 3 emits
            // false.
            collector.emit(numberOfDaysKeptTooltipVisible < displayUntilDaysInRow)
        }
}
