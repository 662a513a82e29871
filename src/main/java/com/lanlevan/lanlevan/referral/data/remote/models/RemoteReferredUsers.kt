/*
 * Holds the referred-user list and a total points count, both required.
 */
package com.lanlevan.lanlevan.referral.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteReferredUsers(val referredUsers: List<RemoteReferredUser>,
    val totalReferralPoints: Int)
