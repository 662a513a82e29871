/*
 * Passes on the value each Preferences snapshot holds under the key, or the default number when
 * that key is absent.
 */
package app.coroutines2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SafeReadCollector(
    private val downstream: FlowCollector<Any>,
    private val key: Preferences.Key<Any>,
    private val defaultValue: Number,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields null here, which the default replaces.
        downstream.emit(value[key] ?: defaultValue)
    }
}
