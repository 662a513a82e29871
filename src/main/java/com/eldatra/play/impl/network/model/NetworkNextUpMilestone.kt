/*
 * Wraps an optional list of next milestone items; the list may be null.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkNextUpMilestone(
    val nextUpMilestones: List<NetworkMilestoneItem.NetworkNextMilestoneItem>?,
)
