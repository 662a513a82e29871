/*
 * Defines an analytics event whose constructor values become Kotlin properties and also the
 * snake_case property map passed to AnalyticsEvent under a fixed event name. Because it is a plain
 * class rather than a data class, equals, hashCode and toString are written by hand and must all
 * change whenever a constructor parameter is added or removed.
 */
package app.analyticsevents

import analytics2.AnalyticsEvent
import app.rewards.model.StickerType
import com.eldatra.core.common.extensions.mapOfNotNull
import java.time.LocalDateTime

/**
 * sticker_types is sent as enum constant names, so renaming a StickerType constant changes the
 * reported value; expiration_date is always passed as null, and mapOfNotNull decides how that
 * entry is handled.
 */
class MilestoneTappedEvent(
    val appId: String,
    val appName: String?,
    val milestoneId: String?,
    val milestoneDescription: String?,
    val contentType: String,
    val screenName: String,
    val index: Int,
    val isPromo: Boolean?,
    val stickerTypes: List<StickerType>?,
) : AnalyticsEvent(
    name = "fetch_play_game_landing_tapped",
    properties = mapOfNotNull(
        "app_id" to appId,
        "app_name" to appName,
        "milestone_id" to milestoneId,
        "milestone_description" to milestoneDescription,
        "content_type" to contentType,
        "screen_name" to screenName,
        "index" to index,
        "expiration_date" to null,
        "is_promo" to isPromo,
        "sticker_types" to stickerTypes?.map { it.name },
    ),
) {
    // Always null and never assigned, so although equals, hashCode and toString include it, it
    // never tells two instances apart.
    val expirationDate: LocalDateTime? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MilestoneTappedEvent) return false
        return appId == other.appId &&
            appName == other.appName &&
            milestoneId == other.milestoneId &&
            milestoneDescription == other.milestoneDescription &&
            contentType == other.contentType &&
            screenName == other.screenName &&
            index == other.index &&
            expirationDate == other.expirationDate &&
            isPromo == other.isPromo &&
            stickerTypes == other.stickerTypes
    }

    // Folds fields in the same order as equals, with 31 as the multiplier, 0 for null fields and
    // silent Int wraparound. Index is folded seventh, so two events differing only by index 1
    // differ in hash by 31^3 = 29791, modulo wraparound.
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + (appName?.hashCode() ?: 0)
        result = 31 * result + (milestoneId?.hashCode() ?: 0)
        result = 31 * result + (milestoneDescription?.hashCode() ?: 0)
        result = 31 * result + contentType.hashCode()
        result = 31 * result + screenName.hashCode()
        result = 31 * result + index
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + (isPromo?.hashCode() ?: 0)
        result = 31 * result + (stickerTypes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MilestoneTapped(" +
            "appId=$appId," +
            " appName=$appName," +
            " milestoneId=$milestoneId," +
            " milestoneDescription=$milestoneDescription," +
            " contentType=$contentType," +
            " screenName=$screenName," +
            " index=$index," +
            " expirationDate=$expirationDate," +
            " isPromo=$isPromo," +
            " stickerTypes=$stickerTypes" +")"
    }
}
