package app.shop.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

internal class DataStoreUserViewedLocalDataSource(
    val dataStore: DataStore<Preferences>
) : UserViewedLocalDataSource {
    /**
     * Fixed key name; renaming it leaves earlier saved values unread.
     */
    val userViewedKey = stringSetPreferencesKey("user_viewed_shop_set_key")
}
