/*
 * Holds one collection as read from the network: a required id, with every other field nullable.
 * The JSON keys "brands" and "offers" map to brandIds and offerIds, and
 * eligibleToBeFeaturedStandalone falls back to false when the key is absent.
 */
package com.eldatra.collections.data.impl.network.models

import com.eldatra.torrarix.core.models.NetworkTorraRixItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCollection(
    val id: String,
    val name: String?,
    val subheading: String?,
    val romanceText: String?,
    val priority: Int?,
    val eligibleToBeFeaturedStandalone: Boolean = false,
    val bannerImage: NetworkFetchGlobalizedImage?,
    val cardImage: NetworkFetchGlobalizedImage?,
    @Json(name = "brands")
    val brandIds: Set<String>?,
    @Json(name = "offers")
    val offerIds: Set<String>?,
    val carousels: List<NetworkTorraRixItem>?,
    val pinnedOffers: List<NetworkPinnedOffer>?,
)
