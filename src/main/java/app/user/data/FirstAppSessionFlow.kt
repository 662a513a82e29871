/*
 * Maps each Preferences snapshot from the upstream flow to the Boolean stored under the data
 * source's firstAppSessionKey. The flow is cold: collecting it collects upstream through a private
 * wrapper collector, giving one emission per snapshot.
 */
package app.user.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the stored first-app-session flag, or null when it is not set. */
internal class FirstAppSessionFlow(
    private val upstream: Flow<Preferences>,
    private val dataSource: UserLocalDataSource2
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(FirstAppSessionCollector(collector, dataSource))
    }

    private class FirstAppSessionCollector(
        private val collector: FlowCollector<Boolean?>,
        private val dataSource: UserLocalDataSource2
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // A key that was never written reads as null, and that null is passed on unchanged.
            collector.emit(value[dataSource.firstAppSessionKey])
        }
    }
}
