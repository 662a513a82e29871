/*
 * Holds one page of activity feed items with its owner, update stamp and nullable nextPage.
 */
package feed

import com.eldatra.data.social.api.models.ActivityFeedItem
import r91.b_2

data class PaginatedMeFeed(
    val nextPage: String?,
    val owner: String,
    val lastUpdated: b_2,
    val activityFeedItems: List<ActivityFeedItem>,
)
