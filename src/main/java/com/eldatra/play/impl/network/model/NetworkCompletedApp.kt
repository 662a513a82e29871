/*
 * Wraps an optional list of completed app milestones.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCompletedApp(
  val completedApps: List<NetworkAppMilestone>?,
)
