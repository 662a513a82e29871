/*
 * Holds a card's required title and browse button, plus an optional promotion banner.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBrowseAppsCard(
  val title: String,
  val browseButton: NetworkPlayButton,
  val promotionBanner: NetworkPromotionBanner?,
)
