/*
 * Converts each integer from a remote config flow into a Duration in minutes. It wraps the
 * downstream collector so that values pass through one to one.
 */
package app.shop.domain

import remote.flow.RemoteIntFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class ThresholdMinutesDurationFlow(
    private val upstream: RemoteIntFlow,
): Flow<Duration> {
    override suspend fun collect(collector: FlowCollector<Duration>) {
        upstream.collect(ThresholdMinutesDurationCollector(collector))
    }

    private class ThresholdMinutesDurationCollector(
        private val downstream: FlowCollector<Duration>,
    ): FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // For example, 30 becomes a 30-minute Duration, and a negative value gives a negative
            // Duration.
            return downstream.emit(value.toDuration(DurationUnit.MINUTES))
        }
    }
}
