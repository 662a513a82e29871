/*
 * Holds one offer as read from JSON and converts it to the Offer model. The six properties with
 * non-null types must be present, and all the others may be null.
 */
package com.lanlevan.lanlevan.models

import com.eldatra.data.offers.api.models.OfferBenefit

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import p30.b_2
import sw.i_2

@i_2(generateAdapter = true)
data class NextGenOffer(
    val offerId: String,
    val startTime: Long,
    val endTime: Long,
    val creationTime: Long,
    val invalidationTime: Long,
    val estimatedValue: Double?,
    val progress: NextGenOfferProgress,
    val benefit: OfferBenefit?,
    val category: String?,
    val categoryCode: String?,
    val loyaltyPrograms: Set<LoyaltyProgram>?,
    val banner: String?,
    val description: String?,
    val legal: String?,
    val imageUrl: String?,
    val multitransaction: Boolean?,
    val shareable: Boolean?,
    val holdout: Boolean?,
    val hiddenTillProgress: Boolean?,
    val relatedBrandIds: List<String>?
) {
    /**
     * Copies a subset of the fields under new names; for example, banner becomes offerText and
     * legal becomes requirements. creationTime, invalidationTime, progress, categoryCode, holdout
     * and hiddenTillProgress are dropped. amount truncates toward zero, so 12.9 gives 12, and a
     * null estimatedValue gives 0.
     */
    fun toOffer() = Offer(
        id = offerId,
        image = imageUrl,
        startDate = b_2(startTime),
        endDate = b_2(endTime),
        offerText = banner,
        terms = description,
        requirements = legal,
        amount = estimatedValue?.toInt() ?: 0,
        merchantName = category,
        multitransaction = multitransaction,
        shareable = shareable,
        benefit = benefit,
        relatedBrandIds = relatedBrandIds,
        loyaltyPrograms = loyaltyPrograms,
    )
}
