/*
 * Turns a stream of remaining-time values in milliseconds into human-readable countdown text.
 * Collecting a CountdownFlow collects its source through a private collector. For each value, that
 * collector picks the largest unit reached plus the next smaller one, renders both through the
 * formatter's plural strings, and forwards the joined text downstream. The formatter comes from
 * the countdown's lazy scope, so it is first built when a value is formatted, not when the flow is
 * created.
 */
package app.dailyreward.timer

import app.resources4.StringResources
import kotlin.math.abs
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountdownFlow(
    private val source: Flow<Long?>,
    private val countdown: DailyRewardCountdown,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(CountdownFlowCollector(collector, countdown))
    }

    private class CountdownFlowCollector(
        private val collector: FlowCollector<String>,
        private val countdown: DailyRewardCountdown,
    ) : FlowCollector<Long?> {

        /**
         * Each value must be non-null. A null throws at the !! before anything is emitted, which
         * is why DailyRewardCountdown filters nulls out of its state.
         */
        override suspend fun emit(value: Long?) {
            // Negative remaining time is formatted by its magnitude
            val millis = abs(value!!)

            val formatted = countdown.scope.value.let { s ->
                when {
                    // The branch is chosen by the largest whole unit reached. For example,
                    // 90,061,000 ms is at least one day, so it renders as 1 day and 1 hour, and
                    // the leftover minute and second are dropped.
                    millis >= 1.days.inWholeMilliseconds -> {
                        val days = millis / 1.days.inWholeMilliseconds
                        val hours = millis.rem(1.days.inWholeMilliseconds) / 1.hours.inWholeMilliseconds
                        buildString {
                            append(s.stringRepository.getPluralString(days.toInt(), StringResources.human_readable_days, days))
                            append(" ")
                            append(s.stringRepository.getPluralString(hours.toInt(), StringResources.human_readable_hours, hours))
                        }
                    }
                    // Between one hour and one day, the remainder after whole hours gives the
                    // minutes. For example, 3,900,000 ms renders as 1 hour and 5 minutes.
                    millis >= 1.hours.inWholeMilliseconds -> {
                        val hours = millis / 1.hours.inWholeMilliseconds
                        val minutes = millis.rem(1.hours.inWholeMilliseconds) / 1.minutes.inWholeMilliseconds
                        buildString {
                            append(s.stringRepository.getPluralString(hours.toInt(), StringResources.human_readable_hours, hours))
                            append(" ")
                            append(s.stringRepository.getPluralString(minutes.toInt(), StringResources.human_readable_minutes, minutes))
                        }
                    }
                    // Between one minute and one hour, 125,000 ms gives 2 minutes and 5 seconds.
                    millis >= 1.minutes.inWholeMilliseconds -> {
                        val minutes = millis / 1.minutes.inWholeMilliseconds
                        val seconds = millis.rem(1.minutes.inWholeMilliseconds) / 1.seconds.inWholeMilliseconds
                        buildString {
                            append(s.stringRepository.getPluralString(minutes.toInt(), StringResources.human_readable_minutes, minutes))
                            append(" ")
                            append(s.stringRepository.getPluralString(seconds.toInt(), StringResources.human_readable_seconds, seconds))
                        }
                    }
                    else -> {
                        // Below one minute only whole seconds are shown, so any value under 1,000
                        // ms renders as zero seconds.
                        val seconds = millis / 1.seconds.inWholeMilliseconds
                        s.stringRepository.getPluralString(seconds.toInt(), StringResources.human_readable_seconds, seconds)
                    }
                }
            }

            // Values are forwarded one at a time in source order, with nothing skipped or merged.
            collector.emit(formatted)
        }
    }
}
