/*
 * Pairs a preferences DataStore with a coroutine context provider and holds the boolean key that
 * stores whether celebrations should be updated.
 */
package receiptdetail.celebrations

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.infra.CoroutineContextProvider

class CelebrationsDataStore(
    val dataStore: DataStore<Preferences>,
    val coroutineContextProvider: CoroutineContextProvider,
) {

    companion object {
        val shouldUpdateCelebrationsKey = booleanPreferencesKey("shouldUpdateCelebrations")
    }
}
