/*
 * Keeps a play counter in a Preferences DataStore under one int key, and per-user info rows
 * through UserInfoDao. Counter writes run on the provider's default context inside dataStore.edit.
 * Reads come back as an IntegerFlow over dataStore.data, which uses the same companion key.
 */
package app.dailyreward.reset

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.dailyreward.db.UserInfoDao
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import userinfo.UserInfoEntity
import java.time.LocalDateTime

class DefaultDailyRewardLocalDataSource(
    private val dataStore: DataStore<Preferences>,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val userInfoDao: UserInfoDao
) : SyncDao {
    override suspend fun increaseNumberOfTimesPlayed() {
        withContext(coroutineContextProvider.defaultContext) {
            dataStore.edit {
                // A missing key counts as zero plays, so the first call stores 1 and later calls
                // add one (4 becomes 5). The read and the write happen inside one edit
                // transaction.
                it[numberOfTimesPlayedKey] = it[numberOfTimesPlayedKey]?.let { times -> times + 1 } ?: 1
            }
        }
    }

    override suspend fun updateUserInfo(userId: String, userInfo: UserInfoEntity?) {
        // A non-null entity is inserted, and a null one deletes the stored row for userId, so
        // passing null clears that user.
        userInfo?.run {
            userInfoDao.insert(userInfo)
        } ?: run {
            userInfoDao.deleteById(userId)
        }
    }

    override suspend fun resetNumberOfTimesPlayed() {
        withContext(coroutineContextProvider.defaultContext) {
            dataStore.edit {
                it[numberOfTimesPlayedKey] = 0
            }
        }
    }

    /**
     * Emits 0 until the counter key has been written.
     */
    override fun getNumberOfTimesPlayed() = IntegerFlow(dataStore.data)

    override suspend fun updateUserInfoCoolDownDate(userId: String, coolDownDate: LocalDateTime) {
        // Takes the user's current row from the flow. If no row exists, nothing is written, so
        // this only updates users who are already stored.
        userInfoDao.get(userId).first()?.let {
            userInfoDao.insert(it.copy(coolDownDate = coolDownDate))
        }
    }

    override fun getUserInfo(userId: String): Flow<UserInfoEntity?> = userInfoDao.get(userId)

    companion object {
        // IntegerFlow reads this same key.
        val numberOfTimesPlayedKey = intPreferencesKey("number_of_times_played")
    }
}
