/*
 * Wraps the landing content under a single required "appLanding" key.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkMilestoneAppLanding(
    val appLanding: NetworkMilestoneAppLandingContent
)
