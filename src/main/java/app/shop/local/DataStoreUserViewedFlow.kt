/*
 * Maps each Preferences snapshot from the upstream flow to the list of viewed shop ids stored
 * under the data source's string-set key. It emits an empty list when the key is absent.
 */
package app.shop.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DataStoreUserViewedFlow(
    private val upStream: Flow<Preferences>,
    private val local : DataStoreUserViewedLocalDataSource
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upStream.collect { preferences ->
            val shopViewedList = preferences[local.userViewedKey]?.toList() ?: emptyList()
            collector.emit(shopViewedList)
        }
    }

}
