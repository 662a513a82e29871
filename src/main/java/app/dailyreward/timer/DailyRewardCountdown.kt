/*
 * Starts a countdown controller as soon as an instance is constructed, writes each tick's value
 * into state, and exposes those values as formatted text through flow. The requested duration is
 * raised to the configured minimum, but no upper bound is applied here.
 */
package app.dailyreward.timer

import app.dailyreward.common.DailyRewardTimeFormatter
import app.dailyreward.common.DailyRewardTimerConfig
import app.diagnostics.CountdownController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class DailyRewardCountdown(
    millis: Long,
    onTimerFinished: () -> Unit,
) {

    val state: MutableStateFlow<Long?> = MutableStateFlow(null)
    val scope: Lazy<DailyRewardTimeFormatter> = lazy(timeFormatterInitializer)

    val flow: CountdownFlow

    init {
        val timer = CountdownController()
        timer.schedule(
            millis.coerceAtLeast(DailyRewardTimerConfig.MIN_DURATION_MILLIS),
            DailyRewardTimerConfig.TICK_INTERVAL_MILLIS,
            { state.value = it },
            onTimerFinished
        )
        timer.start()
        // state begins as null, so filterNotNull keeps collectors from formatting anything until
        // the first tick arrives.
        flow = CountdownFlow(state.filterNotNull(), this)
    }
}
