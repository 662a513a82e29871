/*
 * Holds the id, creative type and placement of a watched ad, and all three are required when read
 * from JSON.
 */
package com.eldatra.ads.data.api.models

import ads.model.AdPlacement
import ads.model.CreativeType2 as CreativeType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdWatchedRequest(
    val id: String,
    val creativeType: CreativeType,
    val placement: AdPlacement
)
