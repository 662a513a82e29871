/*
 * Holds one stored boost record that Moshi serializes through a generated adapter; the last three
 * fields are optional and the rest are required.
 */
package com.eldatra.renmetor.data.impl.local.entities

import app.boost3.BoostTier
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BoostEntity(
    val boostId: String,
    val brandId: String,
    val name: String,
    val logoUrl: String,
    val rate: String,
    val tier: BoostTier,
    val categoryCode: String?,
    val popularityRank: Int?,
    val favoriteRank: Int?
)
