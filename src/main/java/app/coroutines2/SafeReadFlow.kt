package app.coroutines2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] that wraps [upstream] and falls back to [defaultValue] when the
 * value is missing.
 */
@Suppress("UNCHECKED_CAST")
internal class SafeReadFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<out Number>,
    private val defaultValue: Number,
) : Flow<Any> {
    /**
     * Each upstream Preferences snapshot maps to exactly one emitted value.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SafeReadCollector(collector, key as Preferences.Key<Any>, defaultValue))
    }
}
