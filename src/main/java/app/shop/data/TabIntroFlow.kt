/*
 * Emits, for each upstream Preferences snapshot, the strings stored under tabIntroViewedKey as a
 * list; an unset key becomes an empty list, not null.
 */
package app.shop.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TabIntroFlow(
    val upstream: Flow<Preferences>,
    val dataSource: TabIntroViewedDataStoreDataSource,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect {
            collector.emit(it[dataSource.tabIntroViewedKey]?.toList() ?: emptyList())
        }
    }
}
