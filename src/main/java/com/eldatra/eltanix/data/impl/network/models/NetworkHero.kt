/*
 * Holds the single image URL of a hero, read from the JSON key imageURL.
 */
package com.eldatra.eltanix.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkHero(
    @Json(name = "imageURL") val imageUrl: String
)
