/*
 * Moshi model for an unlocked video-ad offer; @Json maps the JSON keys endDay, quantityRequired,
 * receiptType and centsRequired onto properties with different names.
 */
package com.eldatra.ads.core.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Neither id nor endTime is nullable or defaulted, so JSON missing id or endDay fails to parse.
 */
@JsonClass(generateAdapter = true)
data class NetworkVideoAdUnlockedOffer(
    val id: String,
    val actionRequirementType: String?,
    val banner: String?,
    @Json(name = "endDay") val endTime: Long,
    val imageURL: String?,
    val benefit: NetworkVideoAdUnlockedOfferBenefit?,
    val offerDescription: String?,
    @Json(name = "quantityRequired") val actionRequirementQuantityRequired: Int?,
    val subHeader: String?,
    @Json(name = "receiptType") val actionRequirementReceiptType: String?,
    @Json(name = "centsRequired") val actionRequirementCentsRequired: Int?,
)
