package app.repos.continuations

import app.repos.continuations.SocialRepository
import app.environment.DataState
import com.lanlevan.lanlevan.models.social.FriendRequestHubResponse
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets

/**
 * One page of the friend requests hub (FriendRequestHubViewModel): loads the friend requests the user sent.
 */
suspend fun SocialRepository.getSentRequests(
    userId: String,
    page: Int,
): DataState<FriendRequestHubResponse> {
    // This mirrors the received-requests call and differs only in the path. The "false" text and
    // the friend-entry detail key are fixed.
    return networkCallFactory.execute(true) { ->
        encryptedService.getFriendRequestHubPageCached(
            "/social-profiles/$userId/requests/sent",
            "false",
            page,
            SocialProfileDecoratorSets.FRIEND_PROFILE_ENTRY_ITEM.toQueryParam(),
        )
    }
}
