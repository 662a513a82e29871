/*
 * Describes one retailer, reading the JSON key id into retailerId, and can be written to an
 * Android Parcel.
 */
package com.lanlevan.lanlevan.offers.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class OfferRetailer(
    @Json(name = "id") val retailerId: String,
    val logoUrl: String?,
    val name: String,
    val rank: Int?,
): Parcelable
