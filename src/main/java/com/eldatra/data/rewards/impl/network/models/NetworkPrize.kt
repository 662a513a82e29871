/*
 * Models a prize as either an item or a points award, each with optional title and subtitle text;
 * only NetworkPoints adds a required points count.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface NetworkPrize {

    @JsonClass(generateAdapter = true)
   data class NetworkItem(
        val title: String?,
        val subtitle: String?
    ): NetworkPrize

    @JsonClass(generateAdapter = true)
    data class NetworkPoints(
        val title: String?,
        val subtitle: String?,
        val points: Int
    ) : NetworkPrize
}
