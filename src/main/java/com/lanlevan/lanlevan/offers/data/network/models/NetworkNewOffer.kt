/*
 * Describes one offer as it arrives in JSON from the network, for Moshi to read into a Kotlin
 * object. Most fields are nullable and read as given, two keys are renamed on read, and a few
 * fields fall back to defaults when the key is absent.
 */
package com.lanlevan.lanlevan.offers.data.network.models

import app.boost3.BoostTier
import com.eldatra.data.offers.api.models.OfferBenefit
import com.eldatra.data.receipt.api.models.offer.OfferUrgencyParams
import com.eldatra.frisbee.model.contract.Sticker
import com.eldatra.serialization.JsonDefaultInt
import com.lanlevan.lanlevan.models.OfferInstanceProgress
import com.lanlevan.lanlevan.models.UnlockedFrom
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.offers.links.LinkType
import app.offer.reaction.ReceiptType
import requirements.ActionRequirementType
/**
 * Moshi's generated adapter throws JsonDataException if offerId, startTime, endTime,
 * multitransaction or shareable is missing or null, because they are non-null and have no default.
 * The JSON keys loyaltyProgramIds and videoID fill clubIds and videoId. subAction is declared in
 * the class body, so equals, hashCode and copy leave it out, and a copy() has it back at null.
 */
@JsonClass(generateAdapter = true)
data class NetworkNewOffer(
    val offerId: String,
    val startTime: Long,
    val endTime: Long,
    val progress: OfferInstanceProgress?,
    val benefit: OfferBenefit?,
    val relatedBrandIds: List<String>?,
    val relatedBrandCodes: List<String>?,
    val category: String?,
    val categoryCode: String?,
    val banner: String?,
    val description: String?,
    val offerDescription: String?,
    val preamble: String?,
    val legal: String?,
    val imageUrl: String?,
    val bannerImageUrl: String?,
    val multitransaction: Boolean,
    val shareable: Boolean,
    val rank: Int?,
    val actionRequirementType: ActionRequirementType?,
    val subHeader: String?,
    val includes: List<String>?,
    val excludes: List<String>?,
    val limits: List<String>?,
    val darkIcons: Boolean?,
    val urgency: OfferUrgencyParams? = null,
    @JsonDefaultInt val expirationRank: Int = 0,
    val disclaimer: String?,
    val alcoholDisclaimer: String?,
    @Json(name = "loyaltyProgramIds") val clubIds: List<String>?,
    val detailImageUrl: String?,
    val actionRequirementQuantityRequired: Int?,
    val actionRequirementCentsRequired: Int?,
    val termsAndConditions: String?,
    val excludeLoyalty: Boolean?,
    val primaryCta: String?,
    val primaryCtaUrl: String?,
    val primaryCtaType: LinkType? = null,
    val actionRequirementReceiptType: ReceiptType?,
    val unlockedFrom: UnlockedFrom?,
    @Json(name = "videoID") val videoId: String?,
    val boostTier: BoostTier?,
    val actionRequirementProgresses: List<NetworkActionRequirementProgress>? = null,
    val stickers: List<Sticker>? = null
) {
    /** The shop CTA's sub-action (the CTA URL's subAction query parameter), set by the repository; not part of the JSON. */
    var subAction: String? = null
}
