/*
 * Accepts all of the current user's friend requests with one request.
 */
package app.repos.continuations

internal class AcceptAllFriendRequests(
    private val repository: SocialRepository,
    private val currentUserId: String,
) {
    /**
     * Unlike the other friend-request calls, this one runs inside the network call factory.
     */
    suspend operator fun invoke() = repository.networkCallFactory.execute(true) {
        repository.encryptedService.postMarkAllRead(
            showError = true.toString(),
            path = "/social-connection/friends-with/accept-requests/$currentUserId",
            all = true,
        )
    }
}
