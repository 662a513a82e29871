/*
 * Holds a referral campaign's identity, start and end values, point awards and three optional
 * threshold limits.
 */
package com.lanlevan.lanlevan.models

import p30.p_2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCampaign(
    val id: String,
    val campaignName: String,
    val startDate: p_2,
    val endDate: p_2,
    val advocatePoints: Int,
    val referredPoints: Int,
    val thresholdPointAmount: Int?,
    val thresholdReferralCount: Int?,
    val thresholdRedemptionLimit: Int?
) {

    /**
     * True when at least one threshold is set; a threshold of 0 still counts as set.
     */
    val hasThreshold: Boolean
        get() = this.thresholdPointAmount != null ||
            this.thresholdReferralCount != null ||
            this.thresholdRedemptionLimit != null
}
