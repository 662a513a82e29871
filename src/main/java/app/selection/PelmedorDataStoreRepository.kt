package app.selection

/** The join-notification bookkeeping DefaultPelmedorDataStoreRepository keeps (only the called members). */
interface PelmedorDataStoreRepository {
    suspend fun clearPelmedorJoinNotificationData()

    /**
     * Adds one on every call, so call it once for each time the notification is seen.
     */
    suspend fun incrementUserSawJoinNotification()
}
