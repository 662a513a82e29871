/*
 * Emits a user's activity feed from the repository into the given collector, choosing the
 * requested activity categories by feature access: gameplay alone, or gameplay and offerwall when
 * the use case grants offerwall access.
 */
package social

import activity.ActivityCategory
import com.eldatra.data.social.api.models.ActivityFeedResponse
import flags.Offerwall
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.repos.continuations.PointsActivityRepository

class PlayActivityFeedInvoker(
    private val repository: PointsActivityRepository,
    private val useCase: PlayActivityFeedUseCase
) {

    suspend operator fun invoke(userId: String, collector: FlowCollector<ActivityFeedResponse>) {
        val offerwallAccess = useCase.hasAccess(Offerwall)
        val activityType = if (offerwallAccess) {
            listOf(
                ActivityCategory.GAMEPLAY.name,
                ActivityCategory.OFFERWALL.name,
            )
        } else {
            listOf(
                ActivityCategory.GAMEPLAY.name,
            )
        }

        // Passes category names rather than enum values, and forwards every response the
        // repository flow emits.
        collector.emitAll(repository.getActivityFeed(userId, activityType))
    }
}
