/*
 * Maps every Preferences snapshot from upstream to a ShopHeaderEntity whose imageUrl is the value
 * under the data source's header key, or null when the key is unset.
 */
package app.shop.data

import androidx.datastore.preferences.core.Preferences
import com.eldatra.shop.data.impl.local.entities.ShopHeaderEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HeaderFlow(
    val upstream: Flow<Preferences>,
    val dataSource: HeaderDataStoreDataSource,
) : Flow<ShopHeaderEntity> {
    override suspend fun collect(collector: FlowCollector<ShopHeaderEntity>) {
        upstream.collect {
            collector.emit(ShopHeaderEntity(imageUrl = it[dataSource.headerImageUrlKey]))
        }
    }
}
