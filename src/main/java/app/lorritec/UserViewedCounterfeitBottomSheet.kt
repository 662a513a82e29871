package app.lorritec

import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.data.social.api.models.ActivityFeedItem

/**
 * User viewed counterfeit activity card bottom sheet event.
 */
data class UserViewedCounterfeitBottomSheet(
    val activityItem: ActivityFeedItem,
) : AnalyticsEvent(
    eventName = "user_viewed_cf_activity_card_modal",
    extras = mapOfNotNull(
        "activity_feed_id" to activityItem.activityId,
        "occurred_on" to activityItem.occurredOn,
        "generated_on" to activityItem.generatedOn,
        "points_deducted" to activityItem.secondary.body?.content?.pointsEarned
    )
)
