/*
 * Models a landing milestone as exactly one of three variants, Completed, NextUp or Incomplete.
 * They share an id and a title and differ only in the type of their content. Because the interface
 * is sealed, a when over it can be exhaustive.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface NetworkLandingMilestone {
    @JsonClass(generateAdapter = true) data class Completed(val appMilestoneId: String, val appMilestoneTitle: String, val content: NetworkMilestoneCompleted) : NetworkLandingMilestone
    @JsonClass(generateAdapter = true) data class NextUp(val appMilestoneId: String, val appMilestoneTitle: String, val content: NetworkMilestoneNextUp) : NetworkLandingMilestone
    @JsonClass(generateAdapter = true) data class Incomplete(val appMilestoneId: String, val appMilestoneTitle: String, val content: NetworkMilestoneIncomplete) : NetworkLandingMilestone
}
