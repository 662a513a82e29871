/*
 * Holds one offer with its optional retailer list; unlike OfferRetailer it is not Parcelable.
 */
package com.lanlevan.lanlevan.offers.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferRetailersData(
    @Json(name = "id") val offerId: String,
    val description: String?,
    val storeBadge: String?,
    val retailerOffer: Boolean,
    val retailers: List<OfferRetailer>?
)
