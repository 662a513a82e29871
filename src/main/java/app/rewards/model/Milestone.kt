/*
 * Holds one reward milestone of an app as display data, with points kept as strings and a nullable
 * completion time and promotion points.
 */
package app.rewards.model

import java.time.LocalDateTime

data class Milestone(
    val id: String?,
    val appId: String,
    val iconUrl: String,
    val iconContentDescription: String?,
    val tagLabel: String,
    val title: String,
    val subtitle: String?,
    val stickers: List<Sticker>,
    val points: String,
    val promotionPoints: String?,
    val wasPartOfPromotion: Boolean,
    val milestoneCompletedAt: LocalDateTime?,
)
