/*
 * Holds two Moshi-serializable shapes of a milestone. One is already reached, with its awarded
 * points and an optional completion time and promotion flag. The other is still ahead, with its
 * points and optional promotion points. Both keep points as strings.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

object NetworkMilestoneItem {

    @JsonClass(generateAdapter = true)
    data class NetworkActivityMilestone(
        val appMilestoneId: String,
        val appId: String,
        val appIcon: NetworkGameIcon,
        val appMilestoneTitle: String,
        val appTitle: String,
        val appSticker: List<NetworkGameSticker>?,
        val appMilestonePointsAwarded: String,
        val appMilestoneCompletedAt: LocalDateTime?,
        val wasPartOfPromotion: Boolean?
    )

    @JsonClass(generateAdapter = true)
    data class NetworkNextMilestoneItem(
        val appMilestoneId: String,
        val appId: String,
        val appIcon: NetworkGameIcon,
        val appMilestoneTitle: String,
        val appTitle: String,
        val appSticker: List<NetworkGameSticker>?,
        val appMilestonePoints: String,
        val promotionAppMilestonePoints: String?
    )
}
