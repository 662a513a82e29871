/*
 * Gives the social tab its network access: the activity feed turned into a SocialTabState,
 * reaction posting, user profiles and grouped activity items. Feed and group requests go through
 * NetworkExecutor and come back as DataState. Reactions and profiles go through NetworkCall and
 * come back as ApiResult. Feed items become card models through the injected mapper, tagged with
 * an impression source and their position.
 */
package app.repos.continuations

import api.rewards.RewardsApi
import app.apiHelper.ApiResult
import app.apiHelper.NetworkCall
import app.connectivity.ConnectionListener
import app.network.ExecutorProvider
import app.environment.DataState
import app.error3.ErrorContentProvider
import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import app.social.ActivityFeedCardMapper
import app.social.dao.StickerParametersDao
import app.social.state.Action
import app.social.state.SocialTabState
import com.eldatra.data.social.api.models.ActivityFeedResponse
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.lanlevan.lanlevan.models.social.GroupItemsResponse
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets
import com.lanlevan.lanlevan.models.social.SocialReactionRequest
import impressions.ImpressionSource

class SocialRepository(
    val encryptedService: RewardsApi,
    appExecutors: ExecutorProvider,
    val coroutineContextProvider: CoroutineContextProvider,
    val networkCallFactory: NetworkExecutor,
    val stickerBookDao: StickerParametersDao,
    val socialCardDataLoader: ActivityFeedCardMapper
) {
    //Returns a social tab state given an action and the feed response
    suspend fun getActivityFeedState(action: Action): SocialTabState {
        // If the executor returns null, control skips straight to the server-error state at the
        // end.
        networkCallFactory.execute(true) { encryptedService.getActivityFeed("false") }?.let {
            return when (it) {
                is DataState.StatusState.WithDataState -> {
                    // The elvis return exits the whole method, so a data state with no feed items
                    // shows a generic error rather than the empty state.
                    val oData = (it.data as ActivityFeedResponse?)?.activityFeedItems
                        ?:
                            return SocialTabState.Content.Error(ErrorContentProvider.genericError)
                    // Each post becomes a card tagged as social activity, with its list index as
                    // position; for example, the second post gets index 1.
                    if (oData.isEmpty()) SocialTabState.Content.Empty(action)
                    else SocialTabState.Content.Success(oData.mapIndexed { index, socialPostData ->
                        socialCardDataLoader.toCardModel(
                            socialPostData,
                            ImpressionSource.SOCIAL_ACTIVITY,
                            index,
                            false
                        )
                    })
                }
                is DataState.ErrorState ->
                {
                    // Failures are split by current connectivity, so an offline user sees the
                    // connection error instead of the generic one.
                    if (ConnectionListener.isNetworkAvailable)
                        SocialTabState.Content.Error(ErrorContentProvider.genericError)
                    else
                        SocialTabState.Content.Error(ErrorContentProvider.connectionError)
                }
                else -> SocialTabState.Content.Error(ErrorContentProvider.serverError)
            }
        }

        // Reached only when execute returns null.
        return SocialTabState.Content.Error(ErrorContentProvider.serverError)
    }

    suspend fun performActivityReaction(activityId: String, reactionRequest: SocialReactionRequest): ApiResult<Void> {
        return NetworkCall<Void>().makeSuspendCall {
            // The reaction is posted to a path that embeds the activity id, and the response is
            // typed Void.
            encryptedService.postSocialReaction(
                "/reaction/activity/$activityId",
                "false",
                reactionRequest
            )
        }
    }

    /** The profile of [userId] with the fields [deviceInfo] asks for; SocialNavigationManager opens it. */
    suspend fun getUserProfile(userId: String, deviceInfo: SocialProfileDecoratorSets): ApiResult<UserProfileResponse> =
        NetworkCall<UserProfileResponse>().makeSuspendCall(FriendsProfileContinuation(this, userId, deviceInfo))

    /** One page of the activity's grouped items (GroupItemsViewModel's paginator). */
    suspend fun getGroupItems(activityId: String, page: Int): DataState<GroupItemsResponse> =
        networkCallFactory.execute(true) { encryptedService.getGroupItems(activityId, page, "false") }
}
