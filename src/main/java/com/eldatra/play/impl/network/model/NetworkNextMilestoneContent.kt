/*
 * Carries two optional parts: an empty-state marker and the next-up milestones.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkNextMilestoneContent(
    val empty: NetworkEmptyMilestone?,
    val milestones: NetworkNextUpMilestone?
)
