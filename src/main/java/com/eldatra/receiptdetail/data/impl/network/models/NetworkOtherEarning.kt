/*
 * Models an extra earning entry as a sealed type; PointsEarning, its only variant here, carries
 * required text, analytic names and a point card, plus optional text, image and link.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface NetworkOtherEarning {
    @JsonClass(generateAdapter = true)
    data class PointsEarning(
        val description: String,
        val subDescription: String?,
        val imageUrl: String?,
        val deeplink: String?,
        val impressionAnalyticName: String,
        val onClickAnalyticName: String,
        val pointsCard: NetworkPointCard,
    ) : NetworkOtherEarning
}
