package search

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import datastore.safeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class DefaultSearchLocalDataSource(
        private val searchDataStore: DataStore<Preferences>
) : SearchLocalDataSource {

    // Last used placeholder index, 0 when nothing is stored yet.
    val searchFlow: Flow<Int> = searchDataStore.safeData().map {
        // The lambda reads the key only when collected, after construction, so it runs after the
        // key is initialised below despite the declaration order.
        it[lastUsedPlaceholderKey] ?: 0
    }

    /**
     * Renaming this string loses any index already stored under the old name.
     */
    private val lastUsedPlaceholderKey = intPreferencesKey("last_used_placeholder_key")
}
