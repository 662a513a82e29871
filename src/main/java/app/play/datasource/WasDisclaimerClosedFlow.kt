/*
 * Turns each Preferences snapshot from upstream into whether the disclaimer was closed.
 */
package app.play.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WasDisclaimerClosedFlow(
    private val upstream: Flow<Preferences>,
    private val dataSource: DefaultPlayLocalDataSource,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A missing key reads as false, so emissions stay false until the job writes true.
        upstream.collect { preferences ->
            collector.emit(preferences[dataSource.wasDisclaimerClosedKey] ?: false)
        }
    }
}
