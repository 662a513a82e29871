/*
 * One referred user, linked to its referral by referralDataId; the three dates and the status may
 * be null.
 */
package referral.local2

import network.NetworkReferralStatus
import org.joda.time.DateTime

data class LocalReferredUserData(
    val id: Long,
    val referralDataId: Long,
    val completedDate: DateTime?,
    val convertedDate: DateTime?,
    val enteredDate: DateTime?,
    val advocatePoints: Int,
    val status: NetworkReferralStatus?,
    val userDisplayName: String,
    val displayNudgeButton: Boolean
)
