package referral

import datetime.Timestamp2

/**
 * Any of the three dates or the status may be null.
 */
data class ReferredUserData(
    val completedDate: Timestamp2?,
    val convertedDate: Timestamp2?,
    val enteredDate: Timestamp2?,
    val advocatePoints: Int,
    val status: ReferralStatus2?,
    val userDisplayName: String,
    val displayNudgeButton: Boolean
)
