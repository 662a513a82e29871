/*
 * Models an offer for Moshi, with the JSON key "offerId" filling id. Only id and title are
 * required; every other field may be null or absent.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOffer(
    @Json(name = "offerId")
    val id: String,
    val title: String,
    val subtitle: String?,
    val image: String?,
    val chips: List<NetworkOfferChip>?,
    val pointsCard: NetworkPointCard?,
    val progress: NetworkOfferActionRequirement?,
    val deeplink: String?
)
