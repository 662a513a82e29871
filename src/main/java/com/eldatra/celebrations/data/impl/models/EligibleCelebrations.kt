/*
 * JSON model of an eligible celebration: id is read from "slug", and tier defaults to null.
 */
package com.eldatra.celebrations.data.impl.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibleCelebrations(
    @Json(name = "slug") val id: String,
    val tier: String? = null,
)
