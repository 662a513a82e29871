package app.repos.continuations

internal class CancelFriendRequest(
    private val repository: SocialRepository,
    private val currentUserId: String,
    private val friendUserId: String,
) {
    /**
     * Withdraws a request sent from the current user to the friend; the path order is the reverse
     * of accepting.
     */
    suspend operator fun invoke() =
        repository.encryptedService.deleteItem(
            showError = true.toString(),
            path = "/social-connection/friends-with/cancel/from/$currentUserId/to/$friendUserId"
        )
}
