/*
 * Reads a string-set preference through a TabIntroFlow. Its stored name "user_viewed_tab_intro"
 * differs from the property name, and changing it would hide values already saved.
 */
package app.shop.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow

internal class TabIntroViewedDataStoreDataSource(
    val dataStore: DataStore<Preferences>,
) : TabIntroViewedLocalDataSource {

    override fun get(): Flow<List<String>> = TabIntroFlow(dataStore.data, this)

    val tabIntroViewedKey = stringSetPreferencesKey("user_viewed_tab_intro")
}
