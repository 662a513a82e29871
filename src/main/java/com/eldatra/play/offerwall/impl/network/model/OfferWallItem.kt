/*
 * Network model pairing an item name with its OfferWallItemStatus; both are required.
 */
package com.eldatra.play.offerwall.impl.network.model

import offerwall.OfferWallItemStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class OfferWallItem(
    val name: String,
    val status: OfferWallItemStatus
)
