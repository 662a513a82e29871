/*
 * Emits, for each upstream Preferences snapshot, the string under the data source's
 * placeholderKey, or null when nothing is stored there.
 */
package app.shop.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlaceholderFlow(
    val upstream: Flow<Preferences>,
    val dataSource: SearchDataStoreDataSource,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect {
            collector.emit(it[dataSource.placeholderKey])
        }
    }
}
