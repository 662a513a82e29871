package app.me.domain

import app.me.model.WelroNorContent
import app.pendingresult.PendingStatus
import kotlinx.coroutines.flow.Flow

/** The SMS opt-in (welro nor) preference of a user: stored locally, synced with the contact-preferences endpoint. */
interface WelroNorRepository {
    /** Saves [enabled] for [userId] and sends it to the server; false when the server update fails (the stored value is reverted). */
    suspend fun updateWelroNor(enabled: Boolean, userId: String): Boolean

    /** The stored preference of [userId], synced from the server while a sync is pending. */
    fun getWelroNorFlow(userId: String): Flow<PendingStatus<WelroNorContent?>>
}
