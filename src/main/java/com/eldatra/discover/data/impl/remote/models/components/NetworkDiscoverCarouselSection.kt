package com.eldatra.discover.data.impl.remote.models.components

import com.eldatra.discover.data.impl.remote.models.content.NetworkDiscoverCarousel
import com.squareup.moshi.JsonClass

/**
 * A [NetworkDiscoverComponent] which is a carousel of [NetworkDiscoverCarousel] cards.
 *
 * @property relevancyScore: The relevancy score of this component.
 * @property analyticsEvent: The [NetworkDiscoverAnalyticsEvent] which contains the event name and
 * the analytics data.
 * @property carousels: List of [NetworkDiscoverCarousel] which will be displayed in the carousel.
 */
@JsonClass(generateAdapter = true)
data class NetworkDiscoverCarouselSection(
    val relevancyScore: Double?,
    val analyticsEvent: NetworkDiscoverAnalyticsEvent,
    val carousels: List<NetworkDiscoverCarousel>?
) : NetworkDiscoverComponent
