/*
 * Posts a navigation event to the reaction list for the item's activity, passing the first footer
 * reaction's count.
 */
package app.social.viewmodels

import app.events4.PerformNavigationDirectionsEvent
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel

class ReactionFeedbackAction(
    private val item: ActivityFeedItem,
    private val model: GroupedActivityFeedViewModel,
) : () -> Unit {
    override fun invoke() {
        // Any missing link or an empty reactions list gives 0. Only the first reaction counts, so
        // reactions with counts 5 and 2 pass 5.
        val currentCount = item.footer.primaryFooter?.content?.reactions?.firstOrNull()?.count ?: 0
        model.eventBus.post(
            PerformNavigationDirectionsEvent(
                SocialNavDirections.toReactionList(item.activityId, currentCount)
            )
        )
    }
}
