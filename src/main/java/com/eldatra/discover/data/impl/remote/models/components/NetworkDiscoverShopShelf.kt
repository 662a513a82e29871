/*
 * Holds one shop shelf from the remote discover payload: analyticsEvent and primaryText must be
 * present, and the merchants list may be missing.
 */
package com.eldatra.discover.data.impl.remote.models.components

import com.eldatra.discover.data.impl.remote.models.content.NetworkDiscoverShopMerchant
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkDiscoverShopShelf(
    val relevancyScore: Double?,
    val analyticsEvent: NetworkDiscoverAnalyticsEvent,
    val primaryText: String,
    val secondaryText: String?,
    val deeplink: String?,
    val merchants: List<NetworkDiscoverShopMerchant>?
) : NetworkDiscoverComponent
