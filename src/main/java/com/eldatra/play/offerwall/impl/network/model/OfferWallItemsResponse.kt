/*
 * Network model holding the list of offer wall items in a response.
 */
package com.eldatra.play.offerwall.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OfferWallItemsResponse(
    val offerWallItems: List<OfferWallItem>
)
