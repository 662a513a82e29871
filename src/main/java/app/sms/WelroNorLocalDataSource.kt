package app.sms

import app.sms2.LocalWelroNorData
import data.prefs.WelroNorDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** The SMS preference rows (sms_preferences) of the local database. */
class WelroNorLocalDataSource(val welroNorDao: WelroNorDao) {
    /** Writes the row off the main thread (the DAO's insert is blocking). */
    suspend fun save(preferences: LocalWelroNorData) = withContext(Dispatchers.IO) {
        welroNorDao.savePreferences(preferences)
    }

    /**
     * This is not moved to IO here. The element type is nullable, so collectors must handle a
     * missing row for userId.
     */
    fun observe(userId: String): Flow<LocalWelroNorData?> = welroNorDao.observePreferences(userId)
}
