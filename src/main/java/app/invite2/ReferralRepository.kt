/*
 * Declares the storage contract for one referral record and its referred users. Two open methods
 * combine the abstract ones: one deletes both tables, and the other deletes and then reinserts,
 * relinking users to the new referral row.
 */
package app.invite2

import kotlinx.coroutines.flow.Flow
import referral.local2.LocalReferralData
import referral.local2.LocalReferralDataWithReferredUserData
import referral.local2.LocalReferredUserData

abstract class ReferralRepository {
    abstract suspend fun insertReferralData(localReferralData: LocalReferralData): Long

    abstract suspend fun insertReferredUsers(referredUsers: ArrayList<LocalReferredUserData>)

    abstract fun observeReferralData(): Flow<LocalReferralDataWithReferredUserData?>

    /**
     * runs as transaction
     */
    open suspend fun runSyncReferralData() {
        // In ReferralRoomDao, saveReferralData deletes every referral_data row and
        // clearReferralData deletes every referred_user row, so this call empties both tables.
        saveReferralData()
        clearReferralData()
    }

    abstract suspend fun getReferralData(): LocalReferralDataWithReferredUserData?

    abstract suspend fun saveReferralData()

    abstract suspend fun clearReferralData()

    open suspend fun refreshReferralPoints(
        referralData: LocalReferralDataWithReferredUserData
    ) { runSyncReferralData()
        with(referralData) {
            // The returned row id overwrites each copied user's referralDataId. For example, if
            // the insert returns 5, every user is inserted with referralDataId 5 whatever it held
            // before.
            val id = insertReferralData(referralData.referralData)
            insertReferredUsers(ArrayList(referralData.referredUsers.map {
                LocalReferredUserData(
                    id = it.id,
                    referralDataId = id,
                    completedDate = it.completedDate,
                    convertedDate = it.convertedDate,
                    enteredDate = it.enteredDate,
                    advocatePoints = it.advocatePoints,
                    status = it.status,
                    userDisplayName = it.userDisplayName,
                    displayNudgeButton = it.displayNudgeButton
                )
            }))
        }
    }
}
