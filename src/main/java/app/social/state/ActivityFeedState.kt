/*
 * The activity feed is either loading or succeeded with content, an event and paging hints.
 */
package app.social.state

sealed class ActivityFeedState {
    data class Success(val activityFeedState: SocialTabState.Content, val event: ScreenState, val isPaginatedFeed: Boolean = false, val scrollThreshold: Int? = null) : ActivityFeedState()
    data object Loading : ActivityFeedState()
}
