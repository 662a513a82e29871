/*
 * Gives read access to a string-set preference of viewed disclaimers; get wraps the store's data
 * in a SpanishDisclaimerFlow that reads the key below.
 */
package app.shop.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow

internal class SpanishDisclaimerViewedDataStoreDataSource(
    val dataStore: DataStore<Preferences>,
) : SpanishDisclaimerViewedDataSource {
    override fun get(): Flow<List<String>> =
        SpanishDisclaimerFlow(dataStore.data, this)

    val spanishDisclaimerViewedKey = stringSetPreferencesKey("spanish_disclaimer_viewed_key")
}
