/*
 * Maps each Preferences snapshot from the upstream flow to the value stored under the data
 * source's hasVisitedKey. A wrapping collector emits exactly one value downstream for each
 * upstream emission.
 */
package app.boost.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisitedBoostFlow(
    private val upstream: Flow<Preferences>,
    private val visitedSource: BoostVisitedLocalDataSource,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
            upstream.collect(VisitedBoostCollector(collector, visitedSource))
        }

        private class VisitedBoostCollector(
            private val downstream: FlowCollector<Boolean?>,
            private val visitedSource: BoostVisitedLocalDataSource,
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // Emits null when the key has never been written, so downstream sees null rather
                // than false.
                downstream.emit(value[visitedSource.hasVisitedKey])
            }
        }

}
