/*
 * Holds a user's referral program state parsed from JSON: an eligibility flag that defaults to
 * false, plus an optional referral code and optional stats.
 */
package com.lanlevan.lanlevan.models

import com.eldatra.referrals.data.impl.network.models.NetworkReferralCode
import com.eldatra.serialization.JsonDefaultBoolean
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteReferredUser
import com.squareup.moshi.JsonClass

/**
 * Model class to represent the status of a user's referral program
 */
@JsonClass(generateAdapter = true)
data class ReferralStatus(
    @JsonDefaultBoolean val eligibleForReferralEntry: Boolean = false,
    val referralCode: NetworkReferralCode?,
    val referralStats: ReferralStats?
) {
    /**
     * This field is outside the constructor, so it is not part of equals, hashCode, toString or
     * copy. ReferralStatusJsonAdapter never reads or writes it, so it stays null after parsing
     * until other code sets it.
     */
    @Transient
    var referredUsers: List<RemoteReferredUser>? = null
}
