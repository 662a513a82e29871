/*
 * Models the three shapes an offer action requirement takes in network JSON, each wrapping one
 * progress-details object; NetworkOfferActionRequirementJsonAdapter maps a "type" label of COUNT,
 * PERCENTAGE or SEGMENTED to the matching subtype.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface NetworkOfferActionRequirement {
    @JsonClass(generateAdapter = true)
    data class Count(
        val countProgressDetails: CountProgressDetails,
    ) : NetworkOfferActionRequirement

    @JsonClass(generateAdapter = true)
    data class Percentage(
        val percentageProgressDetails: PercentageProgressDetails,
    ) : NetworkOfferActionRequirement

    @JsonClass(generateAdapter = true)
    data class Segment(
        val segmentProgressDetails: SegmentProgressDetails,
    ) : NetworkOfferActionRequirement
}
