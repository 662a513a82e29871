/*
 * Holds one video ad as read from the network, marked for a generated Moshi adapter. id, url,
 * previewUrl, playerProperties, updated and userWatched are non-null, and the rest may be null.
 */
package com.eldatra.ads.core.models.network

import java.time.LocalDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkVideoAd(
    val id: String,
    val url: String,
    val previewUrl: String,
    val title: String?,
    val subtitle: String?,
    val previewButtonText: String?,
    val logo: String?,
    val playerProperties: NetworkPlayerProperties,
    val redirect: NetworkAdRedirect?,
    val updated: LocalDateTime,
    val userWatched: Boolean,
    val reward: NetworkVideoAdReward?,
    val vast: List<NetworkAdVast>?,
    val previewVast: List<NetworkAdVast>?,
)
