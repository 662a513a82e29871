package com.eldatra.discover.data.impl.remote.models.components

import com.eldatra.discover.data.impl.remote.models.content.NetworkDiscoverNearbyRetailer
import com.squareup.moshi.JsonClass

/** Section of the network response that contains a list of [NetworkDiscoverNearbyRetailer] */
@JsonClass(generateAdapter = true)
data class NetworkDiscoverDorvaLioSection(
    val primaryText: String?,
    val secondaryText: String?,
    val deeplink: String?,
    val relevancyScore: Double?,
    val analyticsEvent: NetworkDiscoverAnalyticsEvent,
    val retailers: List<NetworkDiscoverNearbyRetailer>?,
) : NetworkDiscoverComponent
