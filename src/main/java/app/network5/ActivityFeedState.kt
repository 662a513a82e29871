/*
 * Models an activity feed screen as loading, error, or success carrying the feed item with its
 * display values.
 */
package app.network5

import com.eldatra.data.social.api.models.ActivityFeedItem

sealed interface ActivityFeedState {
    data object Loading : ActivityFeedState

    data object Error : ActivityFeedState

    /**
     * pointsLabel is the only nullable field here.
     */
    data class Success(
        val activityItem: ActivityFeedItem,
        val subtitle: String,
        val bannerColor: Int,
        val pointsLabel: String?,
        val canDispute: Boolean,
        val supportDaysToReview: Int,
    ) : ActivityFeedState
}
