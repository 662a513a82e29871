package app.galsavex.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * The e-receipt preferences store: how often the scan button's join notification was shown and
 * when it was last shown. The key names are inferred from the members (the originals are not known).
 */
class PelmedorLocalDataStore(val dataStore: DataStore<Preferences>) {
    companion object {
        /**
         * These strings are the stored key names. Renaming one leaves the values saved under the
         * old name unread.
         */
        val userSawJoinNotificationCountKey = intPreferencesKey("user_saw_join_notification_count")
        val joinNotificationTimestampKey = longPreferencesKey("join_notification_timestamp")
    }
}
