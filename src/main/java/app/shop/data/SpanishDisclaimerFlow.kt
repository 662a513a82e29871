/*
 * Emits, for each upstream Preferences snapshot, the string set under the disclaimer key as a
 * list; a missing key yields an empty list, never null.
 */
package app.shop.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpanishDisclaimerFlow(
    val upstream: Flow<Preferences>,
    val dataSource: SpanishDisclaimerViewedDataStoreDataSource,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect {
            collector.emit(it[dataSource.spanishDisclaimerViewedKey]?.toList() ?: emptyList())
        }
    }
}
