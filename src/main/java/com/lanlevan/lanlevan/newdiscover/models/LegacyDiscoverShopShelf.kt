/*
 * Shop shelf with required primary text and optional secondary text, deeplink, analytics event and
 * merchant list, each of which may be null.
 */
package com.lanlevan.lanlevan.newdiscover.models

import annotations.DataModel
import com.squareup.moshi.JsonClass

@DataModel
@JsonClass(generateAdapter = true)
data class LegacyDiscoverShopShelf(
    val primaryText: String,
    val secondaryText: String?,
    val deeplink: String?,
    val analyticsEvent: LegacyDiscoverAnalyticsEvent?,
    val merchants: List<LegacyDiscoverShopMerchant>?,
)
