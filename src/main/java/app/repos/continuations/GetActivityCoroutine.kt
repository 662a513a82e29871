/*
 * Fetches one activity feed item for a user. The outer class hands the inner request's invoke to
 * the network call factory, which runs it.
 */
package app.repos.continuations

class GetActivityCoroutine(
    private val repository: SocialRepository,
    private val userId: String,
    private val id: String
) {
    suspend fun invoke() =
        repository.networkCallFactory.execute(true, GetActivityRequestCoroutine(repository, userId, id)::invoke)
}

class GetActivityRequestCoroutine(
    private val repository: SocialRepository,
    private val userId: String,
    private val id: String
) {
    suspend fun invoke() =
        repository.encryptedService.getActivityFeedItem("/activity/$userId/$id", "false")
}
