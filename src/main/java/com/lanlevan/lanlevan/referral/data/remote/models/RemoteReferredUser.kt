/*
 * Holds one referred user's record as read from JSON: three optional dates and status, plus
 * required points, display name and nudge flag.
 */
package com.lanlevan.lanlevan.referral.data.remote.models

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import network.NetworkReferralStatus

@JsonClass(generateAdapter = true)
data class RemoteReferredUser(
    val completedDate: DateTime?,
    val convertedDate: DateTime?,
    val enteredDate: DateTime?,
    val advocatePoints: Int,
    val status: NetworkReferralStatus?,
    val userDisplayName: String,
    val displayNudgeButton: Boolean
)
