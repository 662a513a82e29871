/*
 * Play tab payload holding the browse card, next-up section and recent activity section, all
 * required.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPlayTab(
    val browseGamesCard: NetworkBrowseAppsCard,
    val nextUpSection: NetworkNextUpSection,
    val recentActivitySection: NetworkRecentMilestoneSection,
)
