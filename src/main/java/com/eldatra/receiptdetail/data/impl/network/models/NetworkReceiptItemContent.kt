/*
 * Models the three kinds of content a receipt item can carry in network JSON: a boost entry, a
 * points-per-dollar entry and an offer. Each kind is an immutable data class. The polymorphic
 * adapter picks which class a JSON object becomes from its "type" label.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import app.boost3.BoostTier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface NetworkReceiptItemContent {
    /**
     * Read for the "POINT_BOOST" label; when tier is not given it defaults to BoostTier.NONE, and
     * pointsCard must be present.
     */
    @JsonClass(generateAdapter = true)
    data class RenmeTor(
        val id: String,
        val boostId: String?,
        val title: String,
        val logoUrl: String?,
        val rate: String?,
        val tier: BoostTier = BoostTier.NONE,
        val pointsCard: NetworkPointCard
    ) : NetworkReceiptItemContent

    /**
     * Both the "PPD" and "PARTNER_TOP_UP" labels decode into this one shape, so the two cannot be
     * told apart after reading.
     */
    @JsonClass(generateAdapter = true)
    data class PointPerDollar(
        val id: String,
        val description: String,
        val subDescription: String?,
        val imageUrl: String?,
        val pointsCard: NetworkPointCard,
        val deeplink: String?
    ) : NetworkReceiptItemContent

    /**
     * Only id and title are required; every other field may be missing or null, as the Offer
     * adapter enforces.
     */
    @JsonClass(generateAdapter = true)
    data class Offer(
        @Json(name = "offerId") val id: String,
        val title: String,
        val subtitle: String?,
        val image: String?,
        val chips: List<NetworkOfferChip>?,
        val pointsCard: NetworkPointCard?,
        val progress: NetworkOfferProgress?,
        val actionRequirementProgresses: List<NetworkOfferActionRequirement>?,
        val deeplink: String?
    ) : NetworkReceiptItemContent
}
