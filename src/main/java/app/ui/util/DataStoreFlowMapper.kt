package app.ui.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The value of [key] in each Preferences snapshot of [upstream], [defaultValue] while it is unset. */
class DataStoreFlowMapper(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>,
    private val defaultValue: Boolean,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // One emission per upstream snapshot, even when this key's value didn't change.
        upstream.collect { preferences -> collector.emit(preferences[key] ?: defaultValue) }
    }
}
