/*
 * Promotion banner payload; the JSON key subheader maps to the subHeader property.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPromotionBanner(
    val image: NetworkGameIcon,
    val headerMultiplier: String,
    val header: String,
    @Json(name = "subheader") val subHeader: String,
)
