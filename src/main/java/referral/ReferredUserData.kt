/*
 * Describes one referred user; each of its three dates and its status may be null.
 */
package referral

import network.NetworkReferralStatus
import org.joda.time.DateTime

data class ReferredUserData(
    val completedDate: DateTime?,
    val convertedDate: DateTime?,
    val enteredDate: DateTime?,
    val advocatePoints: Int,
    val status: NetworkReferralStatus?,
    val userDisplayName: String,
    val displayNudgeButton: Boolean
)
