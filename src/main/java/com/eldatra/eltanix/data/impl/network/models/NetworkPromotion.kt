/*
 * Holds a promotion's title, subtitle and image URL, the last read from the JSON key imageURL.
 */
package com.eldatra.eltanix.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPromotion(
    val title: String,
    val subtitle: String,
    @Json(name = "imageURL") val imageUrl: String
)
