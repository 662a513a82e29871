/*
 * Declares storage operations for user info records: a Flow read by user id, plus suspend writes
 * and deletes.
 */
package app.dailyreward.db

import kotlinx.coroutines.flow.Flow
import userinfo.UserInfoEntity

interface UserInfoDao {
    fun get(userId: String): Flow<UserInfoEntity?>

    suspend fun insert(userInfo: UserInfoEntity)

    suspend fun update(userInfo: UserInfoEntity)

    suspend fun deleteById(id: String)

    suspend fun deleteAll()

    /**
     * Runs deleteAll first, then update with the given entity, in that order.
     */
    suspend fun sync(userInfo: UserInfoEntity) {
        deleteAll()
        update(userInfo)
    }
}
