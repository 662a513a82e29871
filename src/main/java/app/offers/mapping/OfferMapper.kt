/*
 * Converts a NewOffer into the Offer model, mostly by copying fields one to one, some under other
 * names, such as urgency into urgencyParams, boostTier into boost and stickers into
 * relatedStickers.
 */
package app.offers.mapping

import app.offers.model2.NewOffer
import com.eldatra.data.receipt.api.models.offer.OfferProgress
import com.lanlevan.lanlevan.models.Offer
import r91.b_2
import r91.g_2

/**
 * Progress is mapped only when present and is otherwise null; a missing count becomes 0, and
 * amount and targetCount are converted with toInt.
 */
fun NewOffer.toOffer(): Offer {
    // clubIds becomes a set, so duplicate ids collapse; rank becomes a Double; dateFormat is
    // always null; and both timestamps pass through b_2 with the same second argument.
    return Offer(
        id = offerId,
        addedTimestamp = b_2(startTime, g_2.b),
        expirationTimestamp = b_2(endTime, g_2.b),
        progress =
        progress?.let { progress ->
            OfferProgress(
                progress.count ?: 0,
                progress.label,
                amount = progress.amount?.toInt(),
                targetCount = progress.targetCount().toInt(),
                value = progress.value,
                targetValue = progress.targetValue(),
                step = progress.step,
                stepCount = progress.stepCount
            )
        },
        rank = rank?.toDouble(),
        clubIds = clubIds?.toSet(),
        actionRequirementType = actionRequirementType,
        urgencyParams = urgency,
        expirationRank = expirationRank,
        subHeader = subHeader,
        termsAndConditions = termsAndConditions,
        dateFormat = null,
        unlockedFrom = unlockedFrom,
        videoId = videoId,
        boost = boostTier,
        actionRequirementProgress = actionRequirementProgresses,
        relatedStickers = stickers,
        imageUrl = imageUrl,
        bannerImageUrl = bannerImageUrl,
        banner = banner,
        description = description,
        preamble = preamble,
        legal = legal,
        category = category,
        multitransaction = multitransaction,
        shareable = shareable,
        benefit = benefit,
        relatedBrandIds = relatedBrandIds,
        relatedBrandCodes = relatedBrandCodes,
        actionRequirementQuantityRequired = actionRequirementQuantityRequired,
        actionRequirementCentsRequired = actionRequirementCentsRequired,
        offerDescription = offerDescription,
        receiptType = receiptType
    )
}
