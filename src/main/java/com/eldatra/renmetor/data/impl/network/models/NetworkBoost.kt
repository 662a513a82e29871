/*
 * Carries one boost from the network; id through tier are required when parsed, while categoryCode
 * and both ranks may be missing or null.
 */
package com.eldatra.renmetor.data.impl.network.models

import app.boost3.BoostTier
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBoost(
    val id: String,
    val boostId: String,
    val name: String,
    val logoUrl: String,
    val rate: String,
    val tier: BoostTier,
    val categoryCode: String?,
    val popularityRank: Int?,
    val favoriteRank: Int?,
)
