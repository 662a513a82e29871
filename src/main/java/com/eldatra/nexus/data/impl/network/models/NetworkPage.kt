/*
 * Describes one page of content, and every property is nullable, so a page's JSON object may leave
 * out any of them.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonClass
import offers.Carousel

@JsonClass(generateAdapter = true)
data class NetworkPage(
    val layout: Carousel.CarouselLayout?,
    val title: String?,
    val subTitle: String?,
    val spotlight: NetworkSpotlight?,
    val spotlightAccessory: NetworkSpotlightAccessory?,
    val buttons: List<NetworkButton>?,
    val analytics: NetworkAnalytics?,
)
