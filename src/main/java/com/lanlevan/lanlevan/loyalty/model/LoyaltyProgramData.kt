/*
 * Holds one loyalty program's data as an immutable value converted to and from JSON by Moshi;
 * loyaltyId is the only non-nullable property and defaults to an empty string.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyProgramData(
    val loyaltyId: String = "",
    val loyaltyName: LoyaltyProgram? = null,
    val loyaltyDescription: String? = null,
    val brandName: String? = null,
    val loyaltyCurrency: String? = null,
    val loyaltyStageDataList: List<LoyaltyStage>? = null,
    val loyaltyLinks: List<LoyaltyLink>? = null,
    val bannerImageUrl: String? = null,
    val exclusiveBrandCpgId: String? = null
) {
    companion object
}
