/*
 * Describes an offer with a required id and a Long end time, plus optional text, image, benefit
 * and requirement fields. Several properties read JSON keys with other names, for example endDay
 * for endTime and centsRequired for actionRequirementCentsRequired.
 */
package com.eldatra.ads.data.api.models

import com.squareup.moshi.Json

data class VideoAdUnlockedOffer(
    val id: String,
    val actionRequirementType: String?,
    val banner: String?,
    @Json(name = "endDay")
    val endTime: Long,
    val imageURL: String?,
    val benefit: VideoAdUnlockedOfferBenefit?,
    val offerDescription: String?,
    @Json(name = "quantityRequired")
    val actionRequirementQuantityRequired: Int?,
    val subHeader: String?,
    @Json(name = "receiptType")
    val actionRequirementReceiptType: String?,
    @Json(name = "centsRequired")
    val actionRequirementCentsRequired: Int?
)
