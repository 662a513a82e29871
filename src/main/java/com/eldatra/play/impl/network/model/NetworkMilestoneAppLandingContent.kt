/*
 * Carries one app's landing data. Non-null properties must appear in the JSON or parsing fails,
 * while nullable ones such as appSticker, isExpired or the progress bar values may be absent or
 * null.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkMilestoneAppLandingContent(
    val appId: String,
    val appTitle: String,
    val bannerImage: NetworkGameIcon,
    val appIcon: NetworkGameIcon,
    val appSticker: List<NetworkGameSticker>?,
    val appPointsAwarded: String,
    val appPointsUntilCompleted: String?,
    val progressBarPointsAwarded: Long?,
    val progressBarMaxPoints: Long?,
    val contactSupportText: NetworkContactSupport,
    val milestones: List<NetworkLandingMilestone>,
    val nextUpSection: NetworkNextUpSection,
    val bonusMilestonesSection: NetworkBonusMilestonesSection?,
    val isExpired: Boolean?
)
