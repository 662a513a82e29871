/*
 * Turns the preferences stream into a stream of the play count by wrapping each downstream
 * collector.
 */
package app.dailyreward.reset

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntegerFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {
    class IntegerFlowCollector(
        private val downstream: FlowCollector<Int>
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Every snapshot emits the stored count, or 0 when the key is absent.
            downstream.emit(value[DefaultDailyRewardLocalDataSource.numberOfTimesPlayedKey] ?: 0)
        }
    }

    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(IntegerFlowCollector(collector))
}
