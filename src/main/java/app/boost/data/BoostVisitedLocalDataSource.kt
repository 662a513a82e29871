/*
 * Implements BoostVisitedDataSource over a Preferences DataStore and keeps the boolean key under
 * which the visited flag is stored.
 */
package app.boost.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class BoostVisitedLocalDataSource(
    val dataStore: DataStore<Preferences>,
) : BoostVisitedDataSource {

    /**
     * VisitedBoostFlow reads this key from each Preferences snapshot.
     */
    val hasVisitedKey = booleanPreferencesKey("has_visited_boosts_tab_key")


}
