/*
 * Holds the single required play tab of a milestone response.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkMilestonePlayTab(
    val playTab: NetworkPlayTab
)
