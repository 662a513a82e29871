/*
 * Models one offer as parsed from JSON with Moshi and passed between Android components as a
 * Parcelable. Its constructor properties carry the raw fields. At construction the class derives
 * an end Instant, two date strings formatted through one shared formatter guarded by a lock, and a
 * 0–1 progress ratio. toOffer maps the raw fields onto an Offer, turning epoch milliseconds into
 * DateTime values and OfferInstanceProgress into OfferProgress. The companion holds that formatter
 * and an EMPTY instance with every optional field null, which copy() can use as a base; the
 * formatter must exist before EMPTY, because building EMPTY already formats its dates.
 */
package com.lanlevan.lanlevan.models

import com.eldatra.data.offers.api.models.OfferBenefit

import android.os.Parcelable
import boost.BoostTier
import com.eldatra.data.offers.api.models.OfferChargeInformation
import com.eldatra.data.receipt.api.models.offer.OfferProgress
import com.eldatra.data.receipt.api.models.offer.OfferUrgencyParams
import com.eldatra.serialization.JsonDefaultInt
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import locale.Locales
import offers.BenefitType
import app.offers.unlock.UnlockType
import receipt.ActionRequirementReceiptType
import requirement.ActionRequirementType
import org.joda.time.DateTime
import time.TimestampDefaults

/**
 * Moshi builds the adapter from this primary constructor, so non-null parameters without defaults,
 * such as offerId, startTime, endTime, multitransaction and shareable, must be present in the
 * JSON, while urgency, expirationRank and charge fall back to their defaults. startTime and
 * endTime are epoch milliseconds.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class NewOffer(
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
    @Json(name = "loyaltyProgramIds")
    val clubIds: List<String>?,
    val detailImageUrl: String?,
    val actionRequirementQuantityRequired: Int?,
    val actionRequirementCentsRequired: Int?,
    val termsAndConditions: String?,
    val excludeLoyalty: Boolean?,
    val primaryCta: String?,
    val primaryCtaUrl: String?,
    val actionRequirementReceiptType: ActionRequirementReceiptType?,
    val unlockedFrom: UnlockedFrom?,
    @Json(name = "videoID")
    val videoId: String?,
    val boostTier: BoostTier?,
    val charge: OfferChargeInformation? = null
) : Parcelable {

    // This and the three properties below are computed once, when an instance is built, so copy()
    // recomputes them from the new values. Parcelize writes only constructor properties, so these
    // are rebuilt on unparcelling.
    val endDate: Instant = Instant.ofEpochMilli(endTime)
    // The Long is read as epoch milliseconds and rendered as M/d/yyyy in the formatter's fixed
    // zone, with no zero padding, so the same instant gives the same text whatever the device time
    // zone.
    val startDateText: String = synchronized(DATE_FORMAT) { DATE_FORMAT.format(startTime) }
    val endDateText: String = synchronized(DATE_FORMAT) { DATE_FORMAT.format(endTime) }
    // Percentage is taken as 0–100 and scaled to 0–1, so 33 gives 0.33. A null progress or a null
    // percentage gives 0. Values outside 0–100 are not clamped.
    val progressRatio: Float = (progress?.percentage ?: 0) / 100f

    // Body-declared mutable fields like this one are set after construction. They are left out of
    // equals, hashCode, copy and toString, are not parcelled, and are not passed on by toOffer.
    var relatedBrands: List<RawPartnerBrand>? = null

    // toOffer passes the raw benefit as customBenefit, not this value.
    var resolvedBenefit: OfferBenefit? = null

    // Times become DateTime values in TimestampDefaults.DEFAULT, rank becomes a Double (61 gives
    // 61.0), and clubIds become a set, so duplicate ids collapse. amount, dateText, icon,
    // duration, visibility, receiptSubHeader and disclaimerText are fixed at 0 or null.
    // categoryCode, includes, excludes, limits, darkIcons, disclaimer and several other detail
    // fields are not carried over.
    fun toOffer(): Offer = Offer(
        id = offerId,
        imageUrl = imageUrl,
        bannerImageUrl = bannerImageUrl,
        startTimestamp = DateTime(startTime, TimestampDefaults.DEFAULT),
        endTimestamp = DateTime(endTime, TimestampDefaults.DEFAULT),
        banner = banner,
        description = description,
        preamble = preamble,
        legal = legal,
        amount = 0,
        category = category,
        dateText = null,
        icon = null,
        duration = null,
        multiTransaction = multitransaction,
        shareable = shareable,
        visibility = null,
        customBenefit = benefit,
        relatedBrandIds = relatedBrandIds,
        relatedBrandCodes = relatedBrandCodes,
        actionRequirementQuantityRequired = actionRequirementQuantityRequired,
        actionRequirementCentsRequired = actionRequirementCentsRequired,
        offerDescription = offerDescription,
        progress = progress?.let {
            // Built only when progress is non-null. A null percentage becomes 0, quantityRequired
            // is narrowed to Int, and the remaining quantity and dollars come from
            // OfferInstanceProgress's own methods.
            OfferProgress(
                percentage = it.percentage ?: 0,
                completedDate = it.completedDate,
                quantityRequired = it.quantityRequired?.toInt(),
                quantityRemaining = it.quantityRemaining().toInt(),
                dollarsRequired = it.dollarsRequired,
                dollarsRemaining = it.dollarsRemaining(),
                maxUses = it.maxUses,
                uses = it.uses
            )
        },
        clubIds = clubIds?.toSet(),
        rank = rank?.toDouble(),
        actionRequirementType = actionRequirementType,
        urgency = urgency,
        expirationRank = expirationRank,
        subHeader = subHeader,
        termsAndConditions = termsAndConditions,
        receiptSubHeader = null,
        actionRequirementReceiptType = actionRequirementReceiptType,
        disclaimerText = null,
        unlockedFrom = unlockedFrom,
        videoId = videoId,
        charge = charge,
        boostTier = boostTier
    )

    // These checks compare only against actionRequirementType, so a null type makes all three
    // false.
    val isReceiptCount: Boolean
        get() = actionRequirementType == ActionRequirementType.RECEIPT_COUNT

    val isQuantity: Boolean
        get() = actionRequirementType == ActionRequirementType.QUANTITY

    // Both CART_TOTAL and TOTAL count as total-based.
    val isTotalBased: Boolean
        get() = actionRequirementType == ActionRequirementType.CART_TOTAL ||
                actionRequirementType == ActionRequirementType.TOTAL

    companion object {
        /**
         * SimpleDateFormat keeps mutable state and is not thread-safe, yet this single shared
         * instance is used by every NewOffer built on any thread, including during Moshi parsing,
         * so every format call holds its lock.
         */
        val DATE_FORMAT = SimpleDateFormat("M/d/yyyy", Locales.DEFAULT).apply {
            // Formatting uses this fixed zone rather than the device default, so an instant near
            // midnight yields the same calendar day on every device.
            timeZone = TimeZone.getTimeZone("America/Chicago")
        }

        /**
         * This must stay declared after DATE_FORMAT. Companion properties initialize in order, and
         * building EMPTY formats startTime and endTime, so with the order swapped DATE_FORMAT
         * would still be null here. Times of 0 are the epoch itself, and every optional field is
         * null or false.
         */
        val EMPTY = NewOffer(
            offerId = "",
            startTime = 0,
            endTime = 0,
            progress = null,
            benefit = null,
            relatedBrandIds = null,
            relatedBrandCodes = null,
            category = null,
            categoryCode = null,
            banner = null,
            description = null,
            offerDescription = null,
            preamble = null,
            legal = null,
            imageUrl = null,
            bannerImageUrl = null,
            multitransaction = false,
            shareable = false,
            rank = null,
            actionRequirementType = null,
            subHeader = null,
            includes = null,
            excludes = null,
            limits = null,
            darkIcons = null,
            expirationRank = 0,
            disclaimer = null,
            alcoholDisclaimer = null,
            clubIds = null,
            detailImageUrl = null,
            actionRequirementQuantityRequired = null,
            actionRequirementCentsRequired = null,
            termsAndConditions = null,
            excludeLoyalty = null,
            primaryCta = null,
            primaryCtaUrl = null,
            actionRequirementReceiptType = null,
            unlockedFrom = null,
            videoId = null,
            charge = null,
            boostTier = null
        )

        /**
         * Runs once, when the companion is initialized and after EMPTY exists, since copy() is
         * called on it. copy() re-runs the constructor, so the sample's date texts and progress
         * ratio are computed as well.
         */
        init {
            // Builds a sample offer from EMPTY; the result is not kept.
            EMPTY.copy(
                offerId = "offerId",
                startTime = 1667887200000,
                endTime = 1678068488000,
                progress = OfferInstanceProgress(
                    OfferInstanceProgress.ProgressType.USES,
                    33,
                    7,
                    11,
                    null,
                    null,
                    7L,
                    9L,
                    null
                ),
                benefit = OfferBenefit(BenefitType.FLAT_POINTS, 6500, 0.0, 0),
                relatedBrandIds = listOf(
                    "5457a0cde4b05a46170caebc",
                    "5332f5fbe4b03c9a25efd0b9",
                    "5fa19078e94778c426ff3b0a",
                    "606f7a173e94156bb95d71a0",
                    "6070a0bcc4cabe52655f6c7d",
                ),
                relatedBrandCodes = null,
                banner = "This is a test banner",
                description = "Lapsed Example 2 - Dana",
                preamble = "Lapsed Example 2 - Dana",
                legal = "You have {offerPoints} bonus points waiting for you! Scan and complete ANY ONE (1) VALID RECEIPT to claim your points. Receipt must be submitted within 14 days of purchase date on receipt. Limit 1 per user.",
                imageUrl = "http://image-resize.example/brands/e325f539c56ac325a53a88075005a80afaa2fe64.png",
                bannerImageUrl = "https://images.example/brands/mgd.png",
                multitransaction = true,
                shareable = false,
                rank = 61,
                actionRequirementType = ActionRequirementType.QUANTITY,
                expirationRank = 50,
                clubIds = listOf("ClubId"),
                actionRequirementQuantityRequired = 10,
                actionRequirementCentsRequired = 5,
                actionRequirementReceiptType = ActionRequirementReceiptType.NONE,
                unlockedFrom = UnlockedFrom(UnlockType.VIDEO_AD, "unlockId"),
                videoId = "videoId",
                boostTier = BoostTier.BOOST,
                charge = OfferChargeInformation(null, 5, 25, 5.0f),
            )
        }
    }
}
