/*
 * Exposes the debug mode flag kept in a Preferences DataStore as a Flow<Boolean>. DebugModeFlow
 * wraps dataStore.data. When collected, it passes each Preferences snapshot through
 * DebugModeCollector, which reads one boolean key and emits the result downstream.
 */
package scan.data

import app.infra.CoroutineContextProvider
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScanDataStore(
    private val dataStore: DataStore<Preferences>,
    private val coroutineContextProvider: CoroutineContextProvider,
) {

    val debugModeFlow = DebugModeFlow(dataStore.data)

    // Emits the stored debug mode flag, or false when it has never been set.
    class DebugModeFlow(
        private val upstream: Flow<Preferences>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Nothing is read until collection starts, and each collector gets its own
            // subscription to the upstream data.
            upstream.collect(DebugModeCollector(collector))
        }

        private class DebugModeCollector(
            private val downstream: FlowCollector<Boolean>,
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // There is no filtering of repeats, so every upstream snapshot yields one
                // emission, even when the flag has not changed.
                downstream.emit(value[debugModeKey] ?: false)
            }
        }
    }

    companion object {
        private val debugModeKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("auto_snap_debug_mode_enabled")
    }
}
