/*
 * Bundles a time zone, a location and a set of ids for JSON.
 */
package com.lanlevan.lanlevan.clubs.models.ctas

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsCtaDetailsBody(
    val timeZone: String,
    val location: String,
    val ids: Set<String>
)
