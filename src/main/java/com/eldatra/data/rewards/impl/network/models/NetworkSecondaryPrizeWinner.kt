/*
 * A winner entry inside a secondary prize section; every field is required except banner, which
 * may be null.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkSecondaryPrizeWinner(
    val userId: String,
    val name: String,
    val profileImage: NetworkImage,
    val banner: NetworkBanner?,
    val deeplink: String,
    val relationship: String
)
