/*
 * Holds an optional empty-state milestone and optional completed apps.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCompletedContent(
  val empty: NetworkEmptyMilestone?,
  val apps: NetworkCompletedApp?,
)
