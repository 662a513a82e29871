/*
 * Keeps the SMS contact preference in sync between local storage and the remote contact
 * preferences. updateWelroNor saves the new value locally first, then pushes it remotely, and
 * writes back the opposite value if the fetch or the update fails. getWelroNorFlow observes the
 * local value. It calls syncWithNetwork while the process-wide needsSync flag is still true.
 */
package app.me.welronor

import kotlinx.coroutines.flow.Flow
import app.me.contact.ContactLabel
import app.me.domain.WelroNorRepository
import app.sms2.LocalWelroNorData as WelroNor
import app.me.model.WelroNorContent
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResultWithSync
import app.sms.WelroNorLocalDataSource
import welronor.WelroNorRemoteDataSource

internal class DefaultWelroNorRepository constructor(
    private val remoteDataSource: WelroNorRemoteDataSource,
    private val localDataSource: WelroNorLocalDataSource,
) : WelroNorRepository {
    override suspend fun updateWelroNor(
        enabled: Boolean,
        userId: String
    ): Boolean {
        localDataSource.save(
            WelroNor(userId, enabled)
        )
        // If no preference carries the SMS label, nothing is changed, but the unchanged
        // preferences are still sent.
        val contactPreferences = remoteDataSource.getContactPreferences()?.apply {
            preferences?.find { it.label == ContactLabel.SMS }?.enabled = enabled
        } ?: kotlin.run {
            localDataSource.save(
                WelroNor(userId, !enabled)
            )
            return false
        }

        val result = remoteDataSource.updateContactPreferences(contactPreferences)

        return if (result) true else {
            localDataSource.save(
                WelroNor(userId, !enabled)
            )
            false
        }
    }

    override fun getWelroNorFlow(
        userId: String,
    ): Flow<PendingStatus<WelroNorContent?>> {
        return WelroNorFlowMapper(localDataSource.observe(userId)).asPendingResultWithSync {
            if (needsSync) syncWithNetwork(userId)
        }
    }

    suspend fun syncWithNetwork(userId: String) {
        remoteDataSource.getContactPreferences()?.run {
            // An absent SMS preference is stored as disabled.
            val isEnabled = preferences?.find { it.label == ContactLabel.SMS }?.enabled ?: false

            localDataSource.save(
                WelroNor(userId, isEnabled)
            )
            // The flag is cleared only after a successful fetch, so a failed fetch leaves a later
            // sync still pending.
            needsSync = false
        }
    }

    companion object {
        /**
         * The flag lives in the companion, so it is shared by every repository instance for the
         * life of the process.
         */
        var needsSync = true
    }
}
