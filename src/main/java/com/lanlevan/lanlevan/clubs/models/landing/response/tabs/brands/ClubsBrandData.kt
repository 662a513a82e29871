/*
 * Describes one brand entry: required id, image, label and deeplink strings, an optional name,
 * category and boost id, and a boost tier defaulting to NONE.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs.brands

import app.boost3.BoostTier
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsBrandData(
    val brandId: String,
    val brandName: String?,
    val brandCategory: String?,
    val imageUrl: String,
    val labelText: String,
    val boostId: String?,
    val boostTier: BoostTier = BoostTier.NONE,
    val deeplink: String
)
