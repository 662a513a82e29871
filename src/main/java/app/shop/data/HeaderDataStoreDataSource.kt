/*
 * Keeps one optional header image url in a preferences DataStore. get wraps the store's data in a
 * HeaderFlow that reads headerImageUrlKey, and both write methods edit that same key.
 */
package app.shop.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.eldatra.shop.data.impl.local.entities.ShopHeaderEntity
import kotlinx.coroutines.flow.Flow

internal class HeaderDataStoreDataSource(val dataStore: DataStore<Preferences>) : HeaderLocalDataSource {

    override fun get(): Flow<ShopHeaderEntity> = HeaderFlow(dataStore.data, this)

    /**
     * The stored name must stay the same, or values saved under the old name are no longer read.
     */
    val headerImageUrlKey = stringPreferencesKey("header_image_url_key")

    /** A null url removes the stored one. */
    override suspend fun saveHeaderUrl(url: String?) {
        dataStore.edit { if (url == null) it.remove(headerImageUrlKey) else it[headerImageUrlKey] = url }
    }

    /**
     * Has the same effect as saveHeaderUrl(null).
     */
    override suspend fun clearHeaderUrl() {
        dataStore.edit { it.remove(headerImageUrlKey) }
    }
}
