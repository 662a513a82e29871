package referral.local2

import referral.ReferralStatus2
import r91.p_2

/**
 * One referred user; each date is null until that stage is reached.
 */
data class LocalReferredUserData(
    val id: Long,
    val referralDataId: Long,
    val completedDate: p_2?,
    val convertedDate: p_2?,
    val enteredDate: p_2?,
    val advocatePoints: Int,
    val status: ReferralStatus2?,
    val userDisplayName: String,
    val displayNudgeButton: Boolean
)
