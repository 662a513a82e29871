package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

/**
 * appSticker is the only optional field; an absent or null list stays null.
 */
@JsonClass(generateAdapter = true)
data class NetworkAppMilestone(
    val appId: String,
    val appIcon: NetworkGameIcon,
    val appTitle: String,
    val appSticker: List<NetworkGameSticker>?,
    val appPointsAwarded: String,
)
