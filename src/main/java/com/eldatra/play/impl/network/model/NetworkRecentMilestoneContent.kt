/*
 * Holds two optional payloads: an empty-state milestone and a recent activity milestone list.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkRecentMilestoneContent(
    val empty: NetworkEmptyMilestone?,
    val milestones: NetworkRecentActivityMilestone?,
)
