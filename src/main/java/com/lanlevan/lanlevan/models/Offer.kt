/*
 * Models an offer as Moshi reads it from JSON: its text, images, dates, points, action
 * requirement, progress, redemption counts, reactions and stickers. The class only holds data,
 * apart from three derived flags that sort offers by their action requirement type. The companion
 * object holds a shared date formatter and an EMPTY instance with a blank id and no data. The
 * constructor formats both dates with that formatter.
 */
package com.lanlevan.lanlevan.models

import requirements.ActionRequirementType
import app.boost3.BoostTier
import com.eldatra.data.offers.api.models.ActionRequirementProgress
import com.eldatra.data.offers.api.models.OfferBenefit
import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity
import com.eldatra.data.receipt.api.models.offer.OfferProgress
import com.eldatra.data.receipt.api.models.offer.OfferUrgencyParams
import com.eldatra.frisbee.model.contract.Sticker
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import app.offer.reaction.ReceiptType
import util.RegionSettings
import org.joda.time.DateTime

/**
 * Moshi's generated adapter uses the Kotlin default values when a key is absent. A missing or null
 * id fails parsing because id has no default. The JSON key "videoID" maps to videoId.
 */
@JsonClass(generateAdapter = true)
data class Offer(
    val id: String,
    val image: String?,
    val bannerImage: String?,
    val startDay: DateTime?,
    val endDay: DateTime?,
    val banner: String?,
    val description: String?,
    val preamble: String?,
    val legal: String?,
    @JsonDefaultInt
    val pointsEarned: Int = 0,
    val category: String?,
    val categories: List<String>? = null,
    val resizableImage: String?,
    val featureLevel: Int?,
    val multitransaction: Boolean?,
    val shareable: Boolean?,
    val isFeatured: Boolean?,
    val benefit: OfferBenefit?,
    val relatedBrands: List<String>?,
    val relatedBrandCodes: List<String>?,
    val actionRequirementQuantityRequired: Int?,
    val actionRequirementCentsRequired: Int?,
    val offerDescription: String?,
    val offerProgress: OfferProgress?,
    val clubIds: Set<String>? = null,
    val rank: Double?,
    val actionRequirementType: ActionRequirementType?,
    val urgency: OfferUrgencyParams? = null,
    @JsonDefaultInt
    val expirationRank: Int = 0,
    val subHeader: String? = null,
    val termsAndConditions: String?,
    val storeBadge: String?,
    val actionRequirementReceiptType: ReceiptType?,
    val storeRestrictions: StoreRestrictions?,
    val unlockedFrom: UnlockedFrom?,
    val reactions: OfferReactionEntity? = null,
    @Json(name = "videoID")
    val videoId: String?,
    val boostTier: BoostTier? = null,
    val redemptionsAllowed: Int? = 1,
    val redemptionCount: Int? = 0,
    val pointsAwarded: Int? = 0,
    val completedDate: String? = null,
    val offerReceiptType: ReceiptType? = null,
    val actionRequirementProgresses: List<ActionRequirementProgress>? = null,
    val stickers: List<Sticker>? = null
) {

    init {
        // Formats both dates eagerly; the results are not kept
        startDay?.toString(DATE_FORMAT)
        endDay?.toString(DATE_FORMAT)
    }

    // True only when the type is RECEIPT_COUNT, compared by identity. A null type gives false.
    val isReceiptCountType: Boolean
        get() = actionRequirementType === ActionRequirementType.RECEIPT_COUNT

    val isQuantityType: Boolean
        get() = actionRequirementType === ActionRequirementType.QUANTITY

    // Both CART_TOTAL and TOTAL count as total types, so either one gives true. A null type gives
    // false.
    val isTotalType: Boolean
        get() = actionRequirementType == ActionRequirementType.CART_TOTAL ||
                actionRequirementType == ActionRequirementType.TOTAL

    companion object {
        /**
         * Months and days print without zero padding, and the year prints with four digits. The
         * locale is read from RegionSettings once, when the companion object is first used.
         */
        val DATE_FORMAT: DateTimeFormatter? =
            DateTimeFormat.forPattern("M/d/yyyy").withLocale(RegionSettings.locale)

        /**
         * Apart from the blank id, every field not set here keeps its constructor default: zero
         * points, expiration rank and counts, and one allowed redemption. As a data class
         * instance, it equals any Offer with exactly these values.
         */
        val EMPTY = Offer(
            id = "",
            image = null,
            bannerImage = null,
            startDay = null,
            endDay = null,
            banner = null,
            description = null,
            preamble = null,
            legal = null,
            pointsEarned = 0,
            category = null,
            categories = null,
            resizableImage = null,
            featureLevel = null,
            multitransaction = null,
            shareable = null,
            isFeatured = null,
            benefit = null,
            relatedBrands = null,
            relatedBrandCodes = null,
            actionRequirementQuantityRequired = null,
            actionRequirementCentsRequired = null,
            offerDescription = null,
            offerProgress = null,
            clubIds = null,
            rank = null,
            actionRequirementType = null,
            termsAndConditions = null,
            storeBadge = null,
            actionRequirementReceiptType = null,
            storeRestrictions = null,
            unlockedFrom = null,
            videoId = null
        )
    }
}
