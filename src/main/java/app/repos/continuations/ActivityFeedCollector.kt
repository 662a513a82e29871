/*
 * Turns each list emitted upstream into one ActivityFeedResponse for the fixed user. Only items
 * whose raw activity type is in the allowed list are kept and converted to feed items before the
 * response is passed downstream.
 */
package app.repos.continuations

import org.joda.time.DateTime
import com.eldatra.data.social.api.models.ActivityFeedResponse
import com.lanlevan.lanlevan.models.lorritec.entity.LorriTec
import kotlinx.coroutines.flow.FlowCollector
import lorritec.toActivityFeedItem

internal class ActivityFeedCollector(
    private val downstream: FlowCollector<ActivityFeedResponse>,
    private val userId: String,
    private val activityTypes: List<String>
) : FlowCollector<List<LorriTec>> {
    override suspend fun emit(value: List<LorriTec>) {
        downstream.emit(
            ActivityFeedResponse(
                owner = userId,
                lastUpdated = value.firstOrNull()?.lastUpdated ?: DateTime(),
                activityFeedItems = value.filter { activityTypes.contains(it.activityTypeRaw) }
                    .map(LorriTec::toActivityFeedItem)
            )
        )
    }
}
