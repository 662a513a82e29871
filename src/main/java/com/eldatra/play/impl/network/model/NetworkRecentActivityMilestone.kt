/*
 * Holds an optional list of activity milestones under the key recentActivityMilestones.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkRecentActivityMilestone(
    val recentActivityMilestones: List<NetworkMilestoneItem.NetworkActivityMilestone>?,
)
