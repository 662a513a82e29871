/*
 * One benefit's title and image address; the JSON key for the image is "imageURL".
 */
package com.eldatra.eltanix.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkBenefit(
    val title: String,
    @Json(name = "imageURL") val imageUrl: String
)
