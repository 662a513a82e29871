/*
 * Groups the boosts returned for one tier; both fields are required when parsed.
 */
package com.eldatra.renmetor.data.impl.network.models

import app.boost3.BoostTier
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBoostTier(
    val tier: BoostTier,
    val boosts: List<NetworkBoost>
)
