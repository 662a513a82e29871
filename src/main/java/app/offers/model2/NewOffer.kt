/*
 * Holds one offer's data. The constructor takes its identity, timing, reward, requirement, text
 * and media fields, and three more properties are assigned after construction. At construction it
 * derives an end instant, start and end date strings, and a progress ratio; the date strings come
 * from one shared formatter set to a fixed time zone. Equality, hashing and the text form are
 * written out by hand over the constructor properties only. copy rebuilds the offer with a new
 * disclaimer and carries the three later properties across.
 */
package app.offers.model2

import app.boost3.BoostTier
import app.offer.reaction.ReceiptType
import app.offers6.OfferLink
import util.RegionSettings
import requirements.ActionRequirementType
import com.eldatra.data.offers.api.models.ActionRequirementProgress
import com.eldatra.data.offers.api.models.OfferBenefit
import com.eldatra.data.receipt.api.models.offer.OfferUrgencyParams
import com.eldatra.frisbee.model.contract.Sticker
import com.lanlevan.lanlevan.models.OfferInstanceProgress
import com.lanlevan.lanlevan.models.UnlockedFrom
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.TimeZone

/**
 * Every constructor value is read-only except relatedBrandCodes. That list takes part in equals
 * and hashCode, so reassigning it changes the results of both for the same instance.
 */
class NewOffer(
    val offerId: String,
    val startTime: Long,
    val endTime: Long,
    val progress: OfferInstanceProgress?,
    val benefit: OfferBenefit?,
    val relatedBrandIds: List<String>?,
    var relatedBrandCodes: List<String>?,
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
    val urgency: OfferUrgencyParams?,
    val expirationRank: Int,
    val disclaimer: String?,
    val alcoholDisclaimer: String?,
    val clubIds: List<String>?,
    val detailImageUrl: String?,
    val actionRequirementQuantityRequired: Int?,
    val actionRequirementCentsRequired: Int?,
    val termsAndConditions: String?,
    val excludeLoyalty: Boolean?,
    val primaryCta: OfferLink?,
    val actionRequirementReceiptType: ReceiptType?,
    val unlockedFrom: UnlockedFrom?,
    val videoId: String?,
    val boostTier: BoostTier?,
    val actionRequirementProgresses: List<ActionRequirementProgress>?,
    val stickers: List<Sticker>,
) {
    /**
     * Not a constructor parameter, so it starts null and is assigned by callers afterwards. It is
     * left out of equals, hashCode and toString, so two offers that differ only here still compare
     * equal.
     */
    var partnerBrands: List<RawPartnerBrand>? = null

    /** The offer's qualifying items and whether the page hides them; set after construction like partnerBrands. */
    var qualifyingItems: List<String>? = null
    var hideQualifyingItems: Boolean? = null

    /**
     * This offer with another disclaimer (the offer detail mapper's cleaned one); partnerBrands,
     * set after construction, is carried over too.
     */
    fun copy(disclaimer: String? = this.disclaimer): NewOffer = NewOffer(
        offerId,
        startTime,
        endTime,
        progress,
        benefit,
        relatedBrandIds,
        relatedBrandCodes,
        category,
        categoryCode,
        banner,
        description,
        offerDescription,
        preamble,
        legal,
        imageUrl,
        bannerImageUrl,
        multitransaction,
        shareable,
        rank,
        actionRequirementType,
        subHeader,
        includes,
        excludes,
        limits,
        darkIcons,
        urgency,
        expirationRank,
        disclaimer,
        alcoholDisclaimer,
        clubIds,
        detailImageUrl,
        actionRequirementQuantityRequired,
        actionRequirementCentsRequired,
        termsAndConditions,
        excludeLoyalty,
        primaryCta,
        actionRequirementReceiptType,
        unlockedFrom,
        videoId,
        boostTier,
        actionRequirementProgresses,
        stickers,
    ).also {
        // None of these three properties is a constructor parameter. Without these assignments the
        // copy would have all three back at null.
        it.partnerBrands = partnerBrands
        it.qualifyingItems = qualifyingItems
        it.hideQualifyingItems = hideQualifyingItems
    }

    init {
        // Start instant is computed but not stored.
        Instant.ofEpochMilli(startTime)
    }

    /**
     * Computed once from the epoch milliseconds at construction. It does not follow later changes,
     * but endTime is read-only anyway.
     */
    val endInstant: Instant = Instant.ofEpochMilli(endTime)
    /**
     * SimpleDateFormat keeps mutable state while formatting, and dateFormat is one shared
     * instance. Locking on it keeps two offers built on different threads from formatting at the
     * same time. DateFormat.format treats the Long as epoch milliseconds.
     */
    val startDate: String = synchronized(dateFormat) { dateFormat.format(startTime) }
    /**
     * Like startDate, this is fixed at construction and uses the formatter's Chicago time zone,
     * not the device's. An instant at UTC midnight therefore prints as the previous calendar day,
     * because that zone is behind UTC.
     */
    val endDate: String = synchronized(dateFormat) { dateFormat.format(endTime) }
    /**
     * A null progress counts as 0 percent, giving 0.0. A percentage of 45 gives 0.45. Nothing
     * clamps the value, so 150 would give 1.5.
     */
    val progressRatio: Float = (progress?.percentage ?: 0) / 100f
    /**
     * Recomputed on every read, unlike the stored values above it. It is true only for the
     * RECEIPT_COUNT requirement type and false when the type is null.
     */
    val isReceiptCount: Boolean
        get() = actionRequirementType == ActionRequirementType.RECEIPT_COUNT

    /**
     * Compares every constructor property in declaration order and returns at the first mismatch.
     * The derived values follow from these fields, and the three properties set after construction
     * are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewOffer) return false
        if (offerId != other.offerId) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (progress != other.progress) return false
        if (benefit != other.benefit) return false
        if (relatedBrandIds != other.relatedBrandIds) return false
        if (relatedBrandCodes != other.relatedBrandCodes) return false
        if (category != other.category) return false
        if (categoryCode != other.categoryCode) return false
        if (banner != other.banner) return false
        if (description != other.description) return false
        if (offerDescription != other.offerDescription) return false
        if (preamble != other.preamble) return false
        if (legal != other.legal) return false
        if (imageUrl != other.imageUrl) return false
        if (bannerImageUrl != other.bannerImageUrl) return false
        if (multitransaction != other.multitransaction) return false
        if (shareable != other.shareable) return false
        if (rank != other.rank) return false
        if (actionRequirementType != other.actionRequirementType) return false
        if (subHeader != other.subHeader) return false
        if (includes != other.includes) return false
        if (excludes != other.excludes) return false
        if (limits != other.limits) return false
        if (darkIcons != other.darkIcons) return false
        if (urgency != other.urgency) return false
        if (expirationRank != other.expirationRank) return false
        if (disclaimer != other.disclaimer) return false
        if (alcoholDisclaimer != other.alcoholDisclaimer) return false
        if (clubIds != other.clubIds) return false
        if (detailImageUrl != other.detailImageUrl) return false
        if (actionRequirementQuantityRequired != other.actionRequirementQuantityRequired) return false
        if (actionRequirementCentsRequired != other.actionRequirementCentsRequired) return false
        if (termsAndConditions != other.termsAndConditions) return false
        if (excludeLoyalty != other.excludeLoyalty) return false
        if (primaryCta != other.primaryCta) return false
        if (actionRequirementReceiptType != other.actionRequirementReceiptType) return false
        if (unlockedFrom != other.unlockedFrom) return false
        if (videoId != other.videoId) return false
        if (boostTier != other.boostTier) return false
        if (actionRequirementProgresses != other.actionRequirementProgresses) return false
        if (stickers != other.stickers) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal offers always hash alike. Each step multiplies the
     * running result by 31 and adds the next field's hash, with 0 for a null.
     */
    override fun hashCode(): Int {
        var result = offerId.hashCode()
        // Long.hashCode folds the high and low 32 bits together, so millisecond times that differ
        // only in their high bits still change the hash.
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (benefit?.hashCode() ?: 0)
        result = 31 * result + (relatedBrandIds?.hashCode() ?: 0)
        result = 31 * result + (relatedBrandCodes?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (categoryCode?.hashCode() ?: 0)
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (offerDescription?.hashCode() ?: 0)
        result = 31 * result + (preamble?.hashCode() ?: 0)
        result = 31 * result + (legal?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (bannerImageUrl?.hashCode() ?: 0)
        // The Booleans add 1 or 0 directly instead of calling Boolean.hashCode.
        result = 31 * result + (if (multitransaction) 1 else 0)
        result = 31 * result + (if (shareable) 1 else 0)
        // Nullable Ints add their own value, with 0 for null. A rank of 0 and a null rank
        // therefore hash alike, while equals still tells them apart.
        result = 31 * result + (rank ?: 0)
        result = 31 * result + (actionRequirementType?.hashCode() ?: 0)
        result = 31 * result + (subHeader?.hashCode() ?: 0)
        result = 31 * result + (includes?.hashCode() ?: 0)
        result = 31 * result + (excludes?.hashCode() ?: 0)
        result = 31 * result + (limits?.hashCode() ?: 0)
        result = 31 * result + (darkIcons?.hashCode() ?: 0)
        result = 31 * result + (urgency?.hashCode() ?: 0)
        // expirationRank is non-null, so its raw value is added.
        result = 31 * result + expirationRank
        result = 31 * result + (disclaimer?.hashCode() ?: 0)
        result = 31 * result + (alcoholDisclaimer?.hashCode() ?: 0)
        result = 31 * result + (clubIds?.hashCode() ?: 0)
        result = 31 * result + (detailImageUrl?.hashCode() ?: 0)
        result = 31 * result + (actionRequirementQuantityRequired ?: 0)
        result = 31 * result + (actionRequirementCentsRequired ?: 0)
        result = 31 * result + (termsAndConditions?.hashCode() ?: 0)
        result = 31 * result + (excludeLoyalty?.hashCode() ?: 0)
        result = 31 * result + (primaryCta?.hashCode() ?: 0)
        result = 31 * result + (actionRequirementReceiptType?.hashCode() ?: 0)
        result = 31 * result + (unlockedFrom?.hashCode() ?: 0)
        result = 31 * result + (videoId?.hashCode() ?: 0)
        result = 31 * result + (boostTier?.hashCode() ?: 0)
        result = 31 * result + (actionRequirementProgresses?.hashCode() ?: 0)
        // stickers is non-null, so it is hashed without a null check. An empty list still adds the
        // list's own empty-list hash.
        result = 31 * result + stickers.hashCode()
        return result
    }

    /**
     * Lists the constructor properties in declaration order. partnerBrands, qualifyingItems,
     * hideQualifyingItems and the derived values are not included.
     */
    override fun toString(): String =
        "NewOffer(offerId=$offerId, startTime=$startTime, endTime=$endTime, progress=$progress, " +
            "benefit=$benefit, relatedBrandIds=$relatedBrandIds, relatedBrandCodes=$relatedBrandCodes, " +
            "category=$category, categoryCode=$categoryCode, banner=$banner, description=$description, " +
            "offerDescription=$offerDescription, preamble=$preamble, legal=$legal, imageUrl=$imageUrl, " +
            "bannerImageUrl=$bannerImageUrl, multitransaction=$multitransaction, shareable=$shareable, " +
            "rank=$rank, actionRequirementType=$actionRequirementType, subHeader=$subHeader, " +
            "includes=$includes, excludes=$excludes, limits=$limits, darkIcons=$darkIcons, " +
            "urgency=$urgency, expirationRank=$expirationRank, disclaimer=$disclaimer, " +
            "alcoholDisclaimer=$alcoholDisclaimer, clubIds=$clubIds, detailImageUrl=$detailImageUrl, " +
            "actionRequirementQuantityRequired=$actionRequirementQuantityRequired, " +
            "actionRequirementCentsRequired=$actionRequirementCentsRequired, " +
            "termsAndConditions=$termsAndConditions, excludeLoyalty=$excludeLoyalty, " +
            "primaryCta=$primaryCta, actionRequirementReceiptType=$actionRequirementReceiptType, " +
            "unlockedFrom=$unlockedFrom, videoId=$videoId, boostTier=$boostTier, " +
            "actionRequirementProgresses=$actionRequirementProgresses, stickers=$stickers)"

    companion object {
        /**
         * Exposes the formatter to Java callers as a static field instead of through a getter. Any
         * outside use should lock on it the same way startDate and endDate do.
         */
        @JvmField
        val dateFormat = SimpleDateFormat("M/d/yyyy", RegionSettings.locale).apply {
            // Fixes the zone for every formatted date, so the strings do not change with the
            // device's own time zone. The pattern writes month and day without leading zeros and a
            // four-digit year, and the locale comes from RegionSettings.
            timeZone = TimeZone.getTimeZone("America/Chicago")
        }
    }
}
