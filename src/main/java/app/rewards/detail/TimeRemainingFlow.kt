package app.rewards.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

/**
 * Flow which converts a millisecond countdown into a [SweepstakeTimerState.TimeRemaining] value.
 */
class TimeRemainingFlow(private val upstream: Flow<Long>) : Flow<SweepstakeTimerState.TimeRemaining> {
    /**
     * Inner class but uses no outer state; it only adapts values for one downstream collector.
     */
    private inner class Collector(private val collector: FlowCollector<SweepstakeTimerState.TimeRemaining>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The upstream holds no value before the first tick, so only tick values arrive here.
            val millis = (value as Number).toLong()
            collector.emit(
                SweepstakeTimerState.TimeRemaining(
                    days = TimeUnit.MILLISECONDS.toDays(millis),
                    hours = TimeUnit.MILLISECONDS.toHours(millis) % 24,
                    minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
                    seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
                )
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<SweepstakeTimerState.TimeRemaining>) {
        upstream.collect(Collector(collector))
    }
}
