package app.repos.continuations

import app.repos.continuations.SocialRepository
import results.ResultState
import social.ShareDetailLevel

/**
 * Request block of [SocialRepository.getReceivedFriendRequests]: loads the friend requests the user received.
 */
suspend fun SocialRepository.receivedRequestsContinuation(
    userId: String,
    limit: Int,
): ResultState {
    // The third argument is always the text "false". The detail level is fixed to the friend-entry
    // key, so a change of level alters what every entry carries.
    return networkCallFactory.execute(continueOnError = true) { ->
        encryptedService.fetchReceivedRequests(
            "/social-profiles/$userId/requests/received",
            "false",
            limit,
            ShareDetailLevel.FRIEND_PROFILE_ENTRY_ITEM.key(),
        )
    }
}
