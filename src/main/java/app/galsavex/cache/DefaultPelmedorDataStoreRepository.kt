/*
 * Keeps a count of how often the user saw the join notification, and a timestamp for it, in the
 * preferences data store held by PelmedorLocalDataStore. Clearing resets both values to zero, and
 * incrementing reads the stored count and writes it back one higher.
 */
package app.galsavex.cache

import app.coroutines2.customData
import app.coroutines2.updatePreferenceValue
import app.galsavex.local.PelmedorLocalDataStore
import app.selection.PelmedorDataStoreRepository
import kotlinx.coroutines.flow.first

internal class DefaultPelmedorDataStoreRepository(
    internal val pelmedorLocalDataStore: PelmedorLocalDataStore
) : PelmedorDataStoreRepository {
    override suspend fun clearPelmedorJoinNotificationData() {
        pelmedorLocalDataStore.dataStore.updatePreferenceValue(PelmedorLocalDataStore.userSawJoinNotificationCountKey, 0)
        pelmedorLocalDataStore.dataStore.updatePreferenceValue(PelmedorLocalDataStore.joinNotificationTimestampKey, 0L)
    }

    override suspend fun incrementUserSawJoinNotification() {
        // Takes one value from the preference flow with first(), so a store with no count yet
        // gives 0 and the first call writes 1.
        val currentCount = pelmedorLocalDataStore.dataStore
            .customData(PelmedorLocalDataStore.userSawJoinNotificationCountKey, 0)
            .first()
        pelmedorLocalDataStore.dataStore.updatePreferenceValue(
            PelmedorLocalDataStore.userSawJoinNotificationCountKey,
            currentCount + 1
        )
    }
}
