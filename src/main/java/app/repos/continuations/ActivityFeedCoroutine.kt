/*
 * Fetches the friends activity feed through the repository's encrypted service.
 */
package app.repos.continuations

class ActivityFeedCoroutine(
    private val repository: SocialRepository
) {
    suspend operator fun invoke() = repository.getEncryptedService().getFriendsActivityFeed("false")
}
