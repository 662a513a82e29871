/*
 * Holds one stored video ad: its media and preview URLs, optional texts and logo, player switches,
 * redirect, update time, watched flag, reward, and vast and previewVast entry lists.
 */
package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class VideoAdEntity(
    val id: String,
    val url: String,
    val previewUrl: String,
    val title: String?,
    val subtitle: String?,
    val logo: String?,
    val playerProperties: PlayerPropertiesEntity,
    val redirect: AdRedirectEntity?,
    val updated: LocalDateTime,
    val userWatched: Boolean,
    val previewButtonText: String?,
    val reward: VideoAdRewardEntity?,
    val vast: List<AdVastEntity>?,
    val previewVast: List<AdVastEntity>?
)
