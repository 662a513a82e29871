package com.eldatra.discover.data.impl.remote.models.components

import com.eldatra.discover.data.impl.remote.models.content.NetworkDiscoverClubCta
import com.squareup.moshi.JsonClass

/** Section of the network response that contains a list of [NetworkDiscoverClubCta] */
@JsonClass(generateAdapter = true)
data class NetworkDiscoverClubSection(
    val relevancyScore: Double?,
    val analyticsEvent: NetworkDiscoverAnalyticsEvent,
    val primaryText: String,
    val secondaryText: String?,
    val deeplink: String?,
    val clubCtas: List<NetworkDiscoverClubCta>?,
) : NetworkDiscoverComponent
