/*
 * Wraps a Preferences DataStore and defines an Int key for a seen count and a Long key for a seen
 * time.
 */
package app.zenvevo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

class ZenveVoStore(private val dataStore: DataStore<Preferences>) {

    companion object {
        private val seenZenveVoCountKey = intPreferencesKey("user_seen_join_cta_count")
        private val seenZenveVoTimeKey = longPreferencesKey("user_seen_join_cta_time")
    }
}
