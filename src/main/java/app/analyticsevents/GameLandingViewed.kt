/*
 * Analytics event for viewing a game landing page, with app, milestone, content and sticker
 * details.
 */
package app.analyticsevents

import analytics2.AnalyticsEvent
import app.rewards.model.StickerType
import java.time.LocalDateTime

/**
 * filterValues drops null entries, so a missing milestone id, milestone description or expiration
 * date leaves its key out rather than sending null; sticker types go out as a list of their names.
 */
data class GameLandingViewed(
    val appId: String,
    val appName: String,
    val milestoneId: String?,
    val milestoneDescription: String?,
    val contentType: String,
    val source: String,
    val expirationDate: LocalDateTime? = null,
    val isPromo: Boolean,
    val stickerTypes: ArrayList<StickerType>
) : AnalyticsEvent(
    eventName = "fetch_play_game_landing_viewed",
    params = mapOf(
        "app_id" to appId,
        "app_name" to appName,
        "milestone_id" to milestoneId,
        "milestone_description" to milestoneDescription,
        "content_type" to contentType,
        "source" to source,
        "expiration_date" to expirationDate,
        "is_promo" to isPromo,
        "sticker_types" to stickerTypes.map { it.name },
    ).filterValues { it != null }
)
