package app.repos.continuations

import app.repos.continuations.SocialRepository
import app.environment.DataState
import com.lanlevan.lanlevan.models.social.FriendRequestHubResponse
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets

/**
 * One page of the friend requests hub (FriendRequestHubViewModel): loads the friend requests the user received.
 */
suspend fun SocialRepository.getReceivedRequests(
    userId: String,
    page: Int,
): DataState<FriendRequestHubResponse> {
    // The third argument is always the text "false". The detail level is fixed to the friend-entry
    // key, so a change of level alters what every entry carries.
    return networkCallFactory.execute(true) { ->
        encryptedService.getFriendRequestHubPage(
            "/social-profiles/$userId/requests/received",
            "false",
            page,
            SocialProfileDecoratorSets.FRIEND_PROFILE_ENTRY_ITEM.toQueryParam(),
        )
    }
}
