package app.repos.continuations

import sharing.ShareDetailLevel

/**
 * Deferred call that fetches incoming friend requests for userId, with the id built into the path.
 */
internal class IncomingFriendsRequestsContinuation(
    private val repository: SocialRepository,
    private val userId: String,
    private val deviceInfo: ShareDetailLevel,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        repository.encryptedService.fetchFilteredUserProfiles(
            userId = "/friend-requests/$userId",
            deviceInfo = deviceInfo.value,
        )
}
