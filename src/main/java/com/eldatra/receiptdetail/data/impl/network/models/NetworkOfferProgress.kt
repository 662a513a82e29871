/*
 * Describes the three progress shapes an offer can carry: Segmented, a value toward a required
 * value; Count, a done flag with texts; and Percentage, a float with a bar text. The "type" label
 * in the JSON selects which one is read.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface NetworkOfferProgress {
    @JsonClass(generateAdapter = true)
    data class Segmented(
        val value: Int,
        val valueRequired: Int,
        val progressBarText: String,
    ) : NetworkOfferProgress

    @JsonClass(generateAdapter = true)
    data class Count(
        val complete: Boolean,
        val titleText: String,
        val remainingText: String,
    ) : NetworkOfferProgress

    @JsonClass(generateAdapter = true)
    data class Percentage(
        val percentage: Float,
        val progressBarText: String,
    ) : NetworkOfferProgress
}
