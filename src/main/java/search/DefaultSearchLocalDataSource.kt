package search

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.coroutines2.safeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class DefaultSearchLocalDataSource(
        private val searchDataStore: DataStore<Preferences>
) : SearchLocalDataSource {

    // Last used placeholder index, 0 when nothing is stored yet.
    override val searchFlow: Flow<Int> = searchDataStore.safeData().map {
        // The lambda reads the key only when collected, after construction, so it runs after the
        // key is initialised below despite the declaration order.
        it[lastUsedPlaceholderKey] ?: 0
    }

    /**
     * Renaming this string loses any index already stored under the old name.
     */
    private val lastUsedPlaceholderKey = intPreferencesKey("last_used_placeholder_key")

    /**
     * A new placeholder list of [count] entries was accepted: the stored index moves on to the next
     * entry, wrapping within the list (the key is the only stored placeholder state).
     */
    override suspend fun setPlaceholderCount(count: Int) {
        searchDataStore.edit { prefs ->
            prefs[lastUsedPlaceholderKey] = if (count > 0) ((prefs[lastUsedPlaceholderKey] ?: -1) + 1) % count else 0
        }
    }

    /** Forgets the stored index, so the next list starts from its first entry. */
    override suspend fun clearPlaceholders() {
        searchDataStore.edit { prefs -> prefs.remove(lastUsedPlaceholderKey) }
    }
}
