package com.eldatra.discover.data.impl.remote.models.components

import com.eldatra.discover.data.impl.remote.models.content.NetworkDiscoverBoost
import com.squareup.moshi.JsonClass

/**
 * A [NetworkDiscoverComponent] which contains the layout for a horizontal line of [NetworkDiscoverBoost] elements.
 *
 * @property analyticsEvent: The [NetworkDiscoverAnalyticsEvent] which contains the event name and
 * the analytics data.
 * @property relevancyScore: The relevancy score of this component.
 * @property primaryText: The primary text of the shelf.
 * @property secondaryText: The secondary text of the shelf.
 * @property deeplink: The deeplink for the shelf as a whole, not for the individual items within the shelf.
 * @property boosts: List of boosts that will be displayed in the horizontal scrollable list.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkDiscoverBoostShelf(
    val analyticsEvent: NetworkDiscoverAnalyticsEvent,
    val relevancyScore: Double?,
    val primaryText: String,
    val secondaryText: String?,
    val deeplink: String?,
    val boosts: List<NetworkDiscoverBoost>?
) : NetworkDiscoverComponent
