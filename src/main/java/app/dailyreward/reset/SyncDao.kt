package app.dailyreward.reset

import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import userinfo.UserInfoEntity

/**
 * The daily reward's local store: the user's cached reward info and the count of games played
 * (DefaultDailyRewardLocalDataSource). Suspending members replace the Continuation forms the
 * decompiled interface had.
 */
interface SyncDao {
    /**
     * Pairs with resetNumberOfTimesPlayed, which clears the same count.
     */
    suspend fun increaseNumberOfTimesPlayed()

    /** A null info deletes the stored row for userId. */
    suspend fun updateUserInfo(userId: String, userInfo: UserInfoEntity?)

    suspend fun resetNumberOfTimesPlayed()

    fun getNumberOfTimesPlayed(): IntegerFlow

    suspend fun updateUserInfoCoolDownDate(userId: String, coolDownDate: LocalDateTime)

    /**
     * The row may be absent, since updateUserInfo with a null info deletes it, so collectors must
     * handle null.
     */
    fun getUserInfo(userId: String): Flow<UserInfoEntity?>
}
