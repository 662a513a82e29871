/*
 * Logs an "activity_impression" analytics event for one feed item, tagged with its raw type, its
 * id, the given position and the model's social area.
 */
package app.social.viewmodels

import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel

/**
 * As a () -> Unit, it can be handed to any slot that expects a no-argument callback, one instance
 * per item and position.
 */
class ActivityImpressionLogger(
    private val model: GroupedActivityFeedViewModel,
    private val feedItem: ActivityFeedItem,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        val params =
            mapOfNotNull(
                "activity_type" to feedItem.activityTypeRaw,
                "activity_id" to feedItem.activityId,
                "activity_position" to position,
                "social_area" to model.socialArea,
            )
        model.analyticsEventHandler.log(AnalyticsEvent("activity_impression", params))
    }
}
