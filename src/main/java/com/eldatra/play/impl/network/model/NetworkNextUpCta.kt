/*
 * Holds an optional marketing banner and browse-games card, and either may be null.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkNextUpCta(
    val nextUpMarketingBanner: NetworkNextUpMarketingBanner?,
    val browseGamesCard: NetworkBrowseAppsCard?
)
