/*
 * Wraps an upstream flow of entity lists so that collecting it yields activity feed responses.
 * Nothing runs until collect is called, and each collect call starts a fresh upstream collection.
 */
package app.repos.continuations

import com.eldatra.data.social.api.models.ActivityFeedResponse
import com.lanlevan.lanlevan.models.lorritec.entity.LorriTec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityFeedFlow(
    private val upstream: Flow<List<LorriTec>>,
    private val userId: String,
    private val activityTypes: List<String>
) : Flow<ActivityFeedResponse> {
    override suspend fun collect(collector: FlowCollector<ActivityFeedResponse>) {
        upstream.collect(ActivityFeedCollector(collector, userId, activityTypes))
    }
}
