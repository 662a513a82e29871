/*
 * Holds a section's title, subtitle and list of landing milestones, all required.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBonusMilestonesSection(
  val title: String,
  val subTitle: String,
  val milestones: List<NetworkLandingMilestone>,
)
