/*
 * Formats each remaining-time value as zero-padded hours, minutes and seconds for collectors of a
 * DailyRewardTimer's flow. Collection wraps the downstream collector so that each source value is
 * converted and re-emitted in order.
 */
package app.dailyreward.timer

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimerFlow(
    private val source: Flow<Long?>,
    private val timer: DailyRewardTimer,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(TimerFlowCollector(collector, timer))
    }

    private class TimerFlowCollector(
        private val collector: FlowCollector<String>,
        private val timer: DailyRewardTimer,
    ) : FlowCollector<Long?> {

        override suspend fun emit(value: Long?) {
            // A null value throws here, but the timer feeds in only non-null values.
            val millis = value!!

            // Hours wrap at 24, so whole days are dropped. For example, 90,061,000 ms shows as
            // 01:01:01.
            val hours: Long = TimeUnit.MILLISECONDS.toHours(millis) % 24
            val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
            val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

            val formatted = String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds)

            collector.emit(formatted)
        }
    }
}
