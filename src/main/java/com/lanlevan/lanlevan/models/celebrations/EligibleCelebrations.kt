/*
 * Pairs a celebration slug, read from the JSON "slug" key, with an optional tier.
 */
package com.lanlevan.lanlevan.models.celebrations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibleCelebrations(
    @Json(name = "slug") val id: String,
    val tier: String? = null
)
