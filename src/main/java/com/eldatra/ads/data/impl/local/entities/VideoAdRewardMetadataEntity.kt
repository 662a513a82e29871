package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Describes metadata associated with a video advertisement reward.
 *
 * @property id A unique identifier for the reward metadata.
 * @property actionRequirementType The type of action required to unlock the reward.
 * @property banner The banner associated with the reward,
 *  if applicable.
 * @property endTime The endTime timestamp for the reward's availability.
 * @property imageURL The URL of the image associated with the reward,
 *   if applicable.
 * @property benefit The benefit associated with unlocking the reward,
 *  represented by the [VideoAdUnlockedOfferBenefitEntity] class.
 * @property offerDescription The description of the offer associated with the reward.
 * @property actionRequirementQuantityRequired The quantity required for the action,
 *  if applicable.
 * @property subHeader The sub-header or additional information about the reward,
 *  if applicable.
 * @property actionRequirementReceiptType The type of receipt required for the action,
 *  if applicable.
 * @property actionRequirementCentsRequired The amount in cents required for the action,
 *  if applicable.
 * @see [VideoAdUnlockedOfferBenefitEntity]
 */
@JsonClass(generateAdapter = true)
data class VideoAdRewardMetadataEntity(
    val id: String,
    val actionRequirementType: String?,
    val banner: String?,
    @Json(name = "endDay")
    val endTime: Long,
    val imageURL: String?,
    val benefit: VideoAdUnlockedOfferBenefitEntity?,
    val offerDescription: String?,
    @Json(name = "quantityRequired")
    val actionRequirementQuantityRequired: Int?,
    val subHeader: String?,
    @Json(name = "receiptType")
    val actionRequirementReceiptType: String?,
    @Json(name = "centsRequired")
    val actionRequirementCentsRequired: Int?
)
