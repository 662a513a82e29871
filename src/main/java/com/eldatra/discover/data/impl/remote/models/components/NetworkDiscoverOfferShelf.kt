/*
 * Holds one offer shelf as decoded from the remote discover payload: only analyticsEvent and
 * primaryText are required, and the offers list may be absent.
 */
package com.eldatra.discover.data.impl.remote.models.components

import com.eldatra.discover.data.impl.remote.models.content.NetworkDiscoverOffer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkDiscoverOfferShelf(
    val relevancyScore: Double?,
    val analyticsEvent: NetworkDiscoverAnalyticsEvent,
    val primaryText: String,
    val secondaryText: String?,
    val deeplink: String?,
    val offers: List<NetworkDiscoverOffer>?
) : NetworkDiscoverComponent
