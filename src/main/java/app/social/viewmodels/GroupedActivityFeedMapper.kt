package app.social.viewmodels

import analytics2.AnalyticsEvent
import app.apiHelper.ApiResult
import app.events4.PerformNavigationDirectionsEvent
import app.fetch.list.FetchLoadingListItem
import app.fetch.list.ListItem
import app.social.feed.ActivityFeedListItem
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.data.social.api.models.ActivityFeedResponse
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.models.social.NavigationHint
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel
import impressions.ImpressionSource

/**
 * The grouped feed's result -> rows mapping (GroupedActivityFeedViewModel.getItems; the original
 * mapper's body is gone), as its callers read it: loading -> a loading row, error -> the server error state
 * with a retry, an empty feed -> the base's empty state, else one ActivityFeedListItem per feed item whose handlers call
 * the base view model's members (log the tap / impression, open the subject's profile, open the reaction list).
 */
class GroupedActivityFeedMapper(
    private val model: GroupedActivityFeedViewModel,
) : (ApiResult<ActivityFeedResponse>) -> List<ListItem> {
    override fun invoke(result: ApiResult<ActivityFeedResponse>): List<ListItem> {
        val items = result.data?.activityFeedItems.orEmpty()
        return when {
            result.status == ApiResult.Status.LOADING -> listOf(FetchLoadingListItem())
            result.status == ApiResult.Status.ERROR -> listOf(model.createServerErrorState { model.loadFilteredActivityFeed() })
            items.isEmpty() -> model.buildEmptyStateElements(R.drawable.ic_social_no_friends_empty_state)
            else -> items.mapIndexed { index, item ->
                val openProfile = { model.openActivityProfile(item.subject, model.connectionStatus, item.primaryText) }
                ActivityFeedListItem(
                    socialActivityFeedItem = item,
                    occurredOn = item.occurredOn.toString(),
                    // dropped: the reaction toggle (no reaction state/toggler in this view model)
                    onReaction = {},
                    onProfileNavigationClick = openProfile,
                    onClick = {
                        model.logActivityTapped(item, index)
                        if (item.navigationHint == NavigationHint.VIEW_USER_PROFILE) openProfile()
                    },
                    onAppear = {
                        model.analyticsEventHandler.onFinished(
                            AnalyticsEvent(
                                "activity_impression",
                                mapOfNotNull(
                                    "activity_type" to item.activityTypeRaw,
                                    "activity_id" to item.activityId,
                                    "activity_position" to index,
                                    "social_area" to model.socialArea,
                                ),
                            ),
                        )
                    },
                    didReact = null,
                    onBrandClick = {},
                    onSecondaryHeaderClick = openProfile,
                    onReactionListClick = {
                        val count = item.footer.primary?.content?.reactions?.firstOrNull()?.count ?: 0
                        model.eventBus.post(PerformNavigationDirectionsEvent(SocialNavDirections.toReactionList(item.activityId, count)))
                    },
                    source = ImpressionSource.SOCIAL_ACTIVITY,
                )
            }
        }
    }
}
