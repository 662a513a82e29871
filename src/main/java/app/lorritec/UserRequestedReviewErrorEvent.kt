package app.lorritec

import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.data.social.api.models.ActivityFeedItem

/**
 * Event sent when the user's counterfeit review request fails.
 */
data class UserRequestedReviewErrorEvent(
    val activityItem: ActivityFeedItem,
) : AnalyticsEvent(
    eventName = "user_requested_cf_review_error",
    extras = mapOfNotNull(
        "activity_feed_id" to activityItem.activityId,
        "occurred_on" to activityItem.occurredOn,
        "generated_on" to activityItem.generatedOn,
        "points_deducted" to activityItem.secondary.body?.content?.pointsEarned
    )
)
