package app.repos.continuations

import sharing.ShareDetailLevel

/**
 * Deferred call that loads a user's profile when invoked, with the user id built into the request
 * path.
 */
internal class FriendsProfileContinuation(
    private val repository: SocialRepository,
    private val userId: String,
    private val deviceInfo: ShareDetailLevel,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        repository.encryptedService.getUserProfile(
            userId = "/profile/v1/$userId",
            localOnly = "true",
            deviceInfo = deviceInfo.value,
        )
}
