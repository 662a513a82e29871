/*
 * Holds one video ad as received over the network, with its playback URLs, player settings,
 * redirect, reward, verification data and preview call-to-action. Moshi builds an adapter for it,
 * and updatedTimestamp needs a LocalDateTime adapter registered on the Moshi instance.
 */
package com.eldatra.ads.core.models.network

import ads.model.VideoType
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class NetworkVideoAdV2(
    val id: String,
    val title: String,
    val subtitle: String,
    val logo: String,
    val url: String,
    val previewUrl: String,
    val thumbnailUrl: String,
    val playerProperties: NetworkPlayerProperties,
    val type: VideoType,
    val redirect: NetworkAdRedirect?,
    val updatedTimestamp: LocalDateTime,
    val userWatched: Boolean,
    val reward: NetworkVideoAdReward?,
    val verificationProps: List<NetworkAdVast>?,
    val previewVerificationProps: List<NetworkAdVast>?,
    val previewCta: NetworkVideoAdPreviewCta?
)
