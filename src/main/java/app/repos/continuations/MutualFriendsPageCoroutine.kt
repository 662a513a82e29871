/*
 * Runs one paged mutual-friends request through the repository's networkCallFactory and returns
 * its DataState directly.
 */
package app.repos.continuations

import app.environment.DataState
import social.ShareDetailLevel

/**
 * Coroutine body of SocialRepository.getPaginatedMutualFriendsList:
 * getMutualFriendsPage(userId, cursor, pageSize, request.getApiValue())
 */
class MutualFriendsPageCoroutine(
    private val repository: SocialRepository,
    private val userId: String,
    private val cursor: String,
    private val pageSize: Int,
    private val request: ShareDetailLevel
) {
    suspend operator fun invoke(): DataState {
        return repository.networkCallFactory.execute(true) {
            // The ShareDetailLevel is sent as its API value, while the cursor and page size pass
            // through unchanged.
            repository.encryptedService.getMutualFriendsPage(userId, cursor, pageSize, request.getApiValue())
        }
    }
}
