package app.repos.continuations

import kotlinx.coroutines.CoroutineScope
import sharing.ShareDetailLevel

/**
 * Like the non-V2 request, but runs through the network executor with parsing on; the scope
 * argument is not used.
 */
internal class IncomingFriendsRequestsV2Continuation(
    private val repository: SocialRepository,
    private val userId: String,
    private val deviceInfo: ShareDetailLevel,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        repository.networkCallFactory.execute(parseData = true) {
            repository.encryptedService.fetchFilteredUserProfiles(
                userId = "/friend-requests/$userId",
                deviceInfo = deviceInfo.value,
            )
        }
}
