package app.repos.continuations

import app.repos.continuations.SocialRepository
import results.ResultState
import social.ShareDetailLevel

/**
 * Request block of [SocialRepository.getSentFriendRequests]: loads the friend requests the user sent.
 */
suspend fun SocialRepository.sentRequestsContinuation(
    userId: String,
    limit: Int,
): ResultState {
    // This mirrors the received-requests call and differs only in the path. The "false" text and
    // the friend-entry detail key are fixed.
    return networkCallFactory.execute(continueOnError = true) { ->
        encryptedService.fetchSentRequests(
            "/social-profiles/$userId/requests/sent",
            "false",
            limit,
            ShareDetailLevel.FRIEND_PROFILE_ENTRY_ITEM.key(),
        )
    }
}
